/*
 * Store-link button on the ad: a touch-down opens the store page of the scene's current package
 * through a market: URI, then slides the ad away.
 */
package com.privanex.zombie;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MarketLinkSprite extends Sprite {

    private AdScene scene;
    private MainActivity activity;

    MarketLinkSprite(AdScene scene, float pX, float pY, float width, float height, ITextureRegion texture, VertexBufferObjectManager aVertexBufferObjectManager, MainActivity activity) {
        // The superclass gets a fixed origin and a 5 by 5 size whatever the arguments are; AdScene
        // resizes and positions the button afterwards.
        super(0, 0, 5, 5, texture, aVertexBufferObjectManager);
        this.scene = scene;
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            try {
                // The referrer value is URL-encoded so that it stays a single query parameter of
                // the store URI.
                Uri uri = Uri.parse("market://details?id=" + this.scene.packageName + "&referrer=utm_source%3Dapps%26utm_term%3Dzombie%26utm_campaign%3Dhome");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // The intent starts only if an installed app can handle it, so without a store app
                // the touch opens nothing.
                if(scene.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0){
                    scene.activity.startActivity(intent);
                }
            } catch (Exception e) {
                // If building or starting the first intent throws, it is retried with the plain
                // URI and no referrer.
                Uri uri = Uri.parse("market://details?id=" + this.scene.packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if(scene.activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0){
                    scene.activity.startActivity(intent);
                }
            }
            // The ad slides out after every touch-down, whether or not a store page was opened.
            scene.slideAdOut();
        }
        return true;
    }
}
