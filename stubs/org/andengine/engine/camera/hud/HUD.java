package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

/** Stand-in for AndEngine's HUD: a camera scene without a background, over the game's scene. */
public class HUD extends CameraScene {

	public HUD() {
		setBackgroundEnabled(false);
	}
}
