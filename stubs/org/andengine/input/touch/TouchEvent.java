package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Stand-in for AndEngine's TouchEvent: where (scene coordinates, y up) and which action. Leaves out
 * pooling, pointer ids and the MotionEvent.
 */
public class TouchEvent {

	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;

	private final float mX, mY;
	private final int mAction;

	private TouchEvent(float pX, float pY, int pAction) {
		mX = pX;
		mY = pY;
		mAction = pAction;
	}

	public static TouchEvent obtain(float pX, float pY, int pAction) {
		return new TouchEvent(pX, pY, pAction);
	}

	public float getX() { return mX; }
	public float getY() { return mY; }
	public boolean isActionDown() { return mAction == ACTION_DOWN; }
	public boolean isActionUp() { return mAction == ACTION_UP; }
}
