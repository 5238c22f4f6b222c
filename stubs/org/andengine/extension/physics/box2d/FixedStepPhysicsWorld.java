package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

/** Stand-in for AndEngine's FixedStepPhysicsWorld: a PhysicsWorld with a step rate. */
public class FixedStepPhysicsWorld extends PhysicsWorld {

	private final int mStepsPerSecond;

	public FixedStepPhysicsWorld(int pStepsPerSecond, Vector2 pGravity, boolean pAllowSleep) {
		super(pGravity, pAllowSleep);
		mStepsPerSecond = pStepsPerSecond;
	}
}
