package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's ScreenOrientation, with the value the game asks for.
 */
public enum ScreenOrientation {
	PORTRAIT_FIXED
}
