/*
 * A button sprite that opens the studio's Facebook page on touch-down, preferring the installed
 * Facebook app and falling back to the web page.
 */
package com.privanex.zombie;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookSprite extends Sprite {

	private MainActivity activity;
	
	FacebookSprite(MainActivity a, float x, float y, ITextureRegion mBGTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(x, y, mBGTextureRegion, pVertexBufferObjectManager);
		activity = a;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent touch, float localX, float localY) {
		// Acting only on touch-down means one tap opens a single page; every touch is still
		// reported as handled.
		if (touch.isActionDown()) {
			try {
				PackageManager packageManager = activity.getPackageManager();
				try {
					// A NameNotFoundException here means the app is absent, which sends control to
					// the web fallback.
					PackageInfo packageInfo = packageManager.getPackageInfo(
							"com.facebook.katana", 0);
					// Versions at or above this code get a facewebmodal URI that wraps the web
					// address; older versions get the profile URI.
					if (packageInfo.versionCode >= 3002850) {
						String facewebmodal = "fb://facewebmodal/f?href="
								+ "https://www.facebook.com/pages/ExampleStudio/1000000000000000";

						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(facewebmodal));
						activity.startActivity(i);
					} else {
						try {
							// If this lookup or the profile launch throws, the web page opens
							// instead.
							activity.getPackageManager().getPackageInfo("com.facebook.katana", 0);
							Log.d("MYLOG", "1");
							activity.startActivity(new Intent(Intent.ACTION_VIEW, 
									Uri.parse("fb://profile/1000000000000000")));

						} catch (Exception e) {
							Log.d("MYLOG", "2");
							activity.startActivity(new Intent(Intent.ACTION_VIEW, 
									Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
						}
					}
				} catch (PackageManager.NameNotFoundException e) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
				}
			} catch (Exception e) {
			}
		}
		return true;
	}
}
