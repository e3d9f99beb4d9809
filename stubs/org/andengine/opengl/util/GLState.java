package org.andengine.opengl.util;

/**
 * Stand-in for AndEngine's GLState: the GL state of drawing, which is not rebuilt here.
 */
public class GLState {
	public void enableDither() {
	}
}
