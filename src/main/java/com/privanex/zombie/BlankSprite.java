/*
 * Full-screen placeholder sprite that fills the ad area before a downloaded picture replaces it;
 * it turns on dithering when drawn and takes touches without acting on them.
 */
package com.privanex.zombie;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BlankSprite extends Sprite {

    private AdScene scene;
    private MainActivity activity;

    BlankSprite(AdScene scene, float pX, float pY, float width, float height, ITextureRegion texture, VertexBufferObjectManager aVertexBufferObjectManager, MainActivity activity) {
        super(pX, pY, width, height, texture, aVertexBufferObjectManager);
        this.scene = scene;
        this.activity = activity;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Dithering is enabled after the superclass preDraw, so it covers this sprite's draw.
        pGLState.enableDither();
    }

    /**
     * Returning true marks each touch as handled, and a touch-down triggers nothing.
     */
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if(pSceneTouchEvent.isActionDown()){

        }
        return true;
    }
}
