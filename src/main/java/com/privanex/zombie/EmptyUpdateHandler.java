/*
 * An update handler whose per-frame and reset callbacks do nothing; it stores the activity but
 * never reads it.
 */
package com.privanex.zombie;

import org.andengine.engine.handler.IUpdateHandler;

final class EmptyUpdateHandler implements IUpdateHandler {
	
	private MainActivity activity;
	
	EmptyUpdateHandler(MainActivity a) {
		activity = a;
	}

	@Override
	public void onUpdate(float p) {
	}

	@Override
	public void reset() {
	}
}
