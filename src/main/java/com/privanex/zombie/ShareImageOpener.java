/*
 * Gives the engine an input stream over the bundled gfx/share.png asset, opened anew on each
 * open() call.
 */
package com.privanex.zombie;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ShareImageOpener implements IInputStreamOpener {
	
	private MainActivity activity;
	
	ShareImageOpener(MainActivity a) {
		activity = a;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/share.png");
	}
}
