package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's ParallaxBackground: a colour with entities that scroll at their own
 * factors. Leaves out drawing and the scrolling itself (nothing is drawn).
 */
public class ParallaxBackground extends Background {

	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	public ParallaxBackground(float pRed, float pGreen, float pBlue) {
		super(pRed, pGreen, pBlue);
	}

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	public static class ParallaxEntity {
		final float mParallaxFactor;
		final Entity mEntity;

		public ParallaxEntity(float pParallaxFactor, Entity pEntity) {
			mParallaxFactor = pParallaxFactor;
			mEntity = pEntity;
		}
	}
}
