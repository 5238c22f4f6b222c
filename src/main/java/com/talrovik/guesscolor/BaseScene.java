/*
 * Gives each scene the shared engine, activity, vertex-buffer manager and camera from
 * ResourcesManager, which must already be prepared, then calls createScene from the constructor.
 * Java runs a subclass's field initialisers only after this constructor returns, so createScene
 * must not rely on them, and any value it assigns to an initialised field is overwritten
 * afterwards.
 */
package com.talrovik.guesscolor;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base of every scene: takes the shared engine references from ResourcesManager, then builds the
 * scene through createScene.
 */
public abstract class BaseScene extends Scene {

	protected Engine engine;
	protected BaseActivity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;

	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		camera = resourcesManager.camera;
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneType getSceneType();

	public abstract void disposeScene();
}
