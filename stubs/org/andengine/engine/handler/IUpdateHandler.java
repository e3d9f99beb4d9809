/*
 * Stand-in for AndEngine's IUpdateHandler: called on every frame of the entity it is registered on.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
