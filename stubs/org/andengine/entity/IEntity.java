package org.andengine.entity;

/**
 * Stand-in for AndEngine's IEntity: what handlers and modifiers move.
 */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);
}
