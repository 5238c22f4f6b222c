package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

/**
 * Stand-in for AndEngine's Camera: a fixed rectangle of the scene, with an optional HUD. Leaves out
 * moving, zoom, chasing and the HUD's own updates (the Engine updates it).
 */
public class Camera {

	private final float mX, mY, mWidth, mHeight;
	private HUD mHUD;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(HUD pHUD) { mHUD = pHUD; }
	public boolean hasHUD() { return mHUD != null; }
}
