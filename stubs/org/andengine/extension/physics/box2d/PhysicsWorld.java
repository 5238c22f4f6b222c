package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Stand-in for AndEngine's Box2D extension PhysicsWorld: an update handler holding its gravity.
 * Leaves out the Box2D world, bodies and connectors (the game makes no bodies).
 */
public class PhysicsWorld implements IUpdateHandler {

	private final Vector2 mGravity;

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		mGravity = new Vector2(pGravity);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
