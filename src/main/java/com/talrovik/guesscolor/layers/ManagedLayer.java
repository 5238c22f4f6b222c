package com.talrovik.guesscolor.layers;

import org.andengine.entity.scene.CameraScene;

/**
 * A layer shown over a scene through SceneManager. It draws no background of its own, and loads
 * itself the first time it is shown.
 */
public abstract class ManagedLayer extends CameraScene {

	private boolean mHasLoaded = false;

	public ManagedLayer() {
		setBackgroundEnabled(false);
	}

	public void onShowManagedLayer() {
		if (!mHasLoaded) {
			mHasLoaded = true;
			onLoadLayer();
		}
		onShowLayer();
	}

	public abstract void onLoadLayer();

	public abstract void onShowLayer();

	public abstract void onHideLayer();

	public abstract void onUnloadLayer();
}
