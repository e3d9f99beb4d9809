/*
 * Gives the engine an input stream over the bundled gfx/no.png asset, opened anew on each open()
 * call.
 */
package com.privanex.zombie;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class NoImageOpener implements IInputStreamOpener {
	
	private MainActivity activity;
	
	NoImageOpener(MainActivity a) {
		activity = a;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/no.png");
	}
}
