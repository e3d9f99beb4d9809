package org.andengine.entity.scene.background;

/**
 * Stand-in for AndEngine's Background: a colour that only drawing would use.
 */
public class Background {
	public Background(final float pRed, final float pGreen, final float pBlue) {
	}
}
