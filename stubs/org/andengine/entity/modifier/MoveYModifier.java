package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's MoveYModifier: moves an entity's y linearly over its duration.
 * Leaves out easing and listeners.
 */
public class MoveYModifier extends SingleValueSpanEntityModifier {

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		super(pDuration, pFromY, pToY);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pValue) {
		pEntity.setY(pValue);
	}
}
