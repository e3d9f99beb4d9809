/*
 * Stand-in for AndEngine's ScreenOrientation, with the value the game asks for.
 */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
