/*
 * Full-screen sprite that shows a downloaded ad image in place of the promo controller's earlier
 * ad sprite.
 */
package com.privanex.zombie;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AdImageSprite extends Sprite {

    private AdImageTask imageTask;

    AdImageSprite(AdImageTask imageTask, float pX, float pY, float width, float height, ITextureRegion texture, VertexBufferObjectManager aVertexBufferObjectManager) {
        super(pX, pY, width, height, texture, aVertexBufferObjectManager);
        this.imageTask = imageTask;
    }

    @Override
    protected final void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // Dithering is switched on after the superclass has prepared the GL state, so it applies
        // to this sprite's own draw.
        pGLState.enableDither();
    }

    /**
     * Returns true for each touch so the event counts as handled; a touch-down triggers nothing
     * here.
     */
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
            if(pSceneTouchEvent.isActionDown()){

            }
            return true;
    }
}
