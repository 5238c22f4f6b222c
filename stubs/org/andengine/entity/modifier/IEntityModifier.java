package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's IEntityModifier: changes an entity over time. Leaves out listeners,
 * easing, reset and auto-unregister options.
 */
public interface IEntityModifier {
	/** Returns true once the modifier has finished. */
	boolean onUpdate(float pSecondsElapsed, Entity pEntity);
}
