/*
 * Skip button on the ad: a touch-down slides the ad away, or finishes the activity while the promo
 * screen is showing, and every touch is consumed.
 */
package com.privanex.zombie;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SkipAdSprite extends Sprite {

    private AdScene scene;
    private MainActivity activity;

    SkipAdSprite(AdScene scene, float pX, float pY, float width, float height, ITextureRegion texture, VertexBufferObjectManager aVertexBufferObjectManager, MainActivity activity) {
        // The position and size arguments are ignored; AdScene sets the 100 by 100 size and the
        // bottom-right position.
        super(0, 0, 5, 5, texture, aVertexBufferObjectManager);
        this.scene = scene;
        this.activity = activity;
    }

    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            if(pSceneTouchEvent.isActionDown()){
                    scene.slideAdOut();
            }
            return true;
    }
}
