package org.andengine.engine.handler;

/**
 * Stand-in for AndEngine's IUpdateHandler: called on every frame of the entity it is registered on.
 */
public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
