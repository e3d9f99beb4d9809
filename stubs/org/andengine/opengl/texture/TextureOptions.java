/*
 * Stand-in for AndEngine's TextureOptions: GL filtering settings, which nothing here applies.
 */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
