/*
 * Stand-in for AndEngine's RatioResolutionPolicy: it sizes a render surface, which is not rebuilt here.
 */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pRatio) {
	}
}
