package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's ITouchArea: what a scene asks whether it holds a touch (in scene
 * coordinates) and then hands the touch to (in its own local coordinates).
 */
public interface ITouchArea {
	boolean contains(float pX, float pY);
	float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY);
	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
