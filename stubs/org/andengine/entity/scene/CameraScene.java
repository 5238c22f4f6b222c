package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/**
 * Stand-in for AndEngine's CameraScene: a scene laid over the camera. The camera here never moves
 * or zooms, so camera and scene coordinates are the same. Leaves out camera-relative drawing.
 */
public class CameraScene extends Scene {

	protected Camera mCamera;

	public CameraScene() {
	}

	public CameraScene(Camera pCamera) {
		mCamera = pCamera;
	}

	public void setCamera(Camera pCamera) {
		mCamera = pCamera;
	}
}
