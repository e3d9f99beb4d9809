/*
 * A rate button sprite that opens this app's store listing on touch-down.
 */
package com.privanex.zombie;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateSprite extends Sprite {

	private MainActivity activity;
	
	RateSprite(MainActivity a, float x, float y, ITextureRegion mBGTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(x, y, mBGTextureRegion, pVertexBufferObjectManager);
		activity = a;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
		if (touch.isActionDown()) {
			Uri uri = Uri.parse("market://details?id=com.privanex.zombie");
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// The listing launches only if some activity can handle the market URI, so on devices
			// without a store app the tap does nothing instead of throwing.
			if (activity.getPackageManager().queryIntentActivities(goToMarket,
					0).size() > 0) {
				activity.startActivity(goToMarket);
			}
		}
		// Every touch is reported as handled, even when nothing launches.
		return true;
	}
}
