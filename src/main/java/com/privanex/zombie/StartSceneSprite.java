/*
 * A sprite that, on touch-down, marks the current scene as the start scene and triggers the
 * activity's back-press handling through BackPressThread.
 */
package com.privanex.zombie;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartSceneSprite extends Sprite {
	final MainActivity activity;
	StartSceneSprite(MainActivity a, float x, float y, ITextureRegion tr, VertexBufferObjectManager vbo) {
		super(x, y, tr, vbo);
		activity = a;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
		if (touch.isActionDown()) {
			// The scene name is set on the touch thread first; the back press runs later on the UI
			// thread.
			activity.currentScene = "startScene";
			BackPressThread backPressThread = new BackPressThread(this);
			backPressThread.start();
		}
		return true;
	}
}
