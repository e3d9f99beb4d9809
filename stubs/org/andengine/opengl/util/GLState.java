/*
 * Stand-in for AndEngine's GLState: the GL state of drawing, which is not rebuilt here.
 */
package org.andengine.opengl.util;

public class GLState {
	/**
	 * Does nothing here; AndEngine's enables GL dithering.
	 */
	public void enableDither() {
	}
}
