package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's RatioResolutionPolicy: keeps its ratio. Leaves out measuring. */
public class RatioResolutionPolicy implements IResolutionPolicy {

	private final float mRatio;

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
		mRatio = pWidthRatio / pHeightRatio;
	}
}
