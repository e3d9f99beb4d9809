/*
 * A button sprite that opens the studio's VK page in a viewing app on touch-down.
 */
package com.privanex.zombie;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VkSprite extends Sprite {

	private MainActivity activity;
	
	VkSprite(MainActivity a, float x, float y, ITextureRegion mBGTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(x, y, mBGTextureRegion, pVertexBufferObjectManager);
		activity = a;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
		if (touch.isActionDown()) {
			// If no app can open the link, the exception is swallowed and the tap does nothing;
			// every touch is still reported as handled.
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://vk.com/examplestudio")));
			} catch (Exception e) {
			}
		}
		return true;
	}
}
