package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions: GL filtering settings, which nothing here applies.
 */
public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
