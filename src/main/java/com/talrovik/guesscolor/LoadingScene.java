/*
 * A single full-screen background sprite, centred and stretched to the camera size, shown while
 * another scene loads. It has nothing to tear down.
 */
package com.talrovik.guesscolor;

import com.talrovik.guesscolor.Managers.SceneManager.SceneType;

import org.andengine.entity.sprite.Sprite;

/**
 * Shown while a scene's resources load. Back does nothing here.
 */
public class LoadingScene extends BaseScene {

	@Override
	public void createScene() {
		Sprite background = new Sprite(camera.getWidth() / 2, camera.getHeight() / 2, resourcesManager.loadingSceneTextureRegion, vbom);
		background.setSize(camera.getWidth(), camera.getHeight());
		attachChild(background);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
	}
}
