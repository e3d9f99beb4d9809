/*
 * An info button sprite that, on touch-down, starts an InfoDialogThread to post the info dialog to
 * the UI thread.
 */
package com.privanex.zombie;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InfoButtonSprite extends Sprite {
	final MainActivity activity;
	InfoButtonSprite(MainActivity a, float x, float y, ITextureRegion tr, VertexBufferObjectManager vbo) {
		super(x, y, tr, vbo);
		activity = a;
	}

	/**
	 * In this variant, the given width and height replace the texture region's own size.
	 */
	InfoButtonSprite(MainActivity a, float x, float y, float width, float height, ITextureRegion tr, VertexBufferObjectManager vbo) {
		super(x, y, width, height, tr, vbo);
		activity = a;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
		if (touch.isActionDown()) {
			// Each touch-down starts its own thread, and so its own dialog.
			InfoDialogThread idt = new InfoDialogThread(this);
			idt.start();
		}
		return true;
	}
}
