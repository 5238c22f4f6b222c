package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

/**
 * Stand-in for AndEngine's rectangular Shape: an entity with a box that can be a touch area.
 * Leaves out drawing (preDraw is never called, there is no renderer), blending and shaders.
 */
public abstract class Shape extends Entity implements ITouchArea {

	public Shape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	protected void preDraw(GLState pGLState, Camera pCamera) {
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
