/*
 * Stand-in for AndEngine's MoveModifier: eases its entity from one point to another over a duration, then calls
 * onModifierFinished once.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier {
	private float mDuration;
	private float mFromX;
	private float mToX;
	private float mFromY;
	private float mToY;
	private float mSecondsElapsed;
	private boolean mFinished;
	private final IEaseFunction mEaseFunction;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEaseFunction pEaseFunction) {
		this.mEaseFunction = pEaseFunction;
		this.reset(pDuration, pFromX, pToX, pFromY, pToY);
	}

	public void reset(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this.mDuration = pDuration;
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
		this.mSecondsElapsed = 0;
		this.mFinished = false;
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (this.mFinished) {
			return;
		}
		this.mSecondsElapsed = Math.min(this.mSecondsElapsed + pSecondsElapsed, this.mDuration);
		final float percentage = this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		pEntity.setPosition(this.mFromX + (this.mToX - this.mFromX) * percentage, this.mFromY + (this.mToY - this.mFromY) * percentage);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.onModifierFinished(pEntity);
		}
	}

	/**
	 * Only marks the modifier finished, while AndEngine's modifier also notifies its registered
	 * listeners.
	 */
	protected void onModifierFinished(final IEntity pEntity) {
		this.mFinished = true;
	}
}
