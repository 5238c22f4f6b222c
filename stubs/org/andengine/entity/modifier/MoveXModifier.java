package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's MoveXModifier: moves an entity's x linearly over its duration.
 * Leaves out easing and listeners.
 */
public class MoveXModifier extends SingleValueSpanEntityModifier {

	public MoveXModifier(float pDuration, float pFromX, float pToX) {
		super(pDuration, pFromX, pToX);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pValue) {
		pEntity.setX(pValue);
	}
}
