/*
 * Stand-in for AndEngine's Sprite: a rectangle showing a texture region, sized like the region unless given a size. It
 * is its own touch area; nothing is drawn.
 */
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private float mWidth;
	private float mHeight;
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/**
	 * Whether the point, in scene coordinates, lies in this sprite's rectangle.
	 */
	public boolean contains(final float pX, final float pY) {
		final float x = this.getSceneX();
		final float y = this.getSceneY();
		// Tests the position and size alone, while AndEngine's contains also follows the sprite's
		// rotation and scale.
		return pX >= x && pX <= x + this.mWidth && pY >= y && pY <= y + this.mHeight;
	}

	public boolean collidesWith(final Sprite pOther) {
		final float x = this.getSceneX();
		final float y = this.getSceneY();
		final float otherX = pOther.getSceneX();
		final float otherY = pOther.getSceneY();
		// Also ignores rotation, unlike AndEngine's collision check.
		return x < otherX + pOther.mWidth && otherX < x + this.mWidth && y < otherY + pOther.mHeight && otherY < y + this.mHeight;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/**
	 * Empty here, while AndEngine's Sprite binds its texture and shader.
	 */
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}
}
