package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's SingleValueSpanEntityModifier: moves one value linearly from one number
 * to another over a duration. Leaves out easing and listeners.
 */
public abstract class SingleValueSpanEntityModifier implements IEntityModifier {

	private final float mDuration, mFromValue, mToValue;
	private float mSecondsElapsed;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * (mDuration == 0 ? 1 : mSecondsElapsed / mDuration));
		return mSecondsElapsed >= mDuration;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);
}
