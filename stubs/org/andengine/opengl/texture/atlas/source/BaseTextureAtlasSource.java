/*
 * Stand-in for AndEngine's BaseTextureAtlasSource: a source's size.
 */
package org.andengine.opengl.texture.atlas.source;

public abstract class BaseTextureAtlasSource {
	protected final int mTextureWidth;
	protected final int mTextureHeight;

	/**
	 * Drops the position, which AndEngine's source keeps for getTextureX and getTextureY.
	 */
	public BaseTextureAtlasSource(final int pTextureX, final int pTextureY, final int pTextureWidth, final int pTextureHeight) {
		this.mTextureWidth = pTextureWidth;
		this.mTextureHeight = pTextureHeight;
	}

	public int getTextureWidth() {
		return this.mTextureWidth;
	}

	public int getTextureHeight() {
		return this.mTextureHeight;
	}
}
