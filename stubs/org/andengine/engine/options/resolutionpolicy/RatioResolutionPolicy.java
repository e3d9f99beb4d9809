package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's RatioResolutionPolicy: it sizes a render surface, which is not rebuilt here.
 */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pRatio) {
	}
}
