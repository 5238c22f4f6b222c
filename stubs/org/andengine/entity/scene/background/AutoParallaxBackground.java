package org.andengine.entity.scene.background;

/** Stand-in for AndEngine's AutoParallaxBackground: a parallax background with a speed. */
public class AutoParallaxBackground extends ParallaxBackground {

	private final float mParallaxChangePerSecond;

	public AutoParallaxBackground(float pRed, float pGreen, float pBlue, float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
		mParallaxChangePerSecond = pParallaxChangePerSecond;
	}
}
