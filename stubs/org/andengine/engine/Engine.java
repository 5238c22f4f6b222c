package org.andengine.engine;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Engine. Each update runs the queued runnables, the update handlers, the
 * scene and the camera's HUD; a touch (camera coordinates, y up) goes to the HUD first, then to the
 * scene. BaseGameActivity drives it from the main looper: there is no update thread and no
 * renderer. Leaves out drawing, sensors, vibration and the other managers.
 */
public class Engine {

	private final EngineOptions mEngineOptions;
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mRunnables = new ArrayList<Runnable>();
	private Scene mScene;
	private boolean mRunning;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public Camera getCamera() { return mEngineOptions.getCamera(); }
	public MusicManager getMusicManager() { return mMusicManager; }
	public SoundManager getSoundManager() { return mSoundManager; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public boolean isRunning() { return mRunning; }
	public void start() { mRunning = true; }
	public void stop() { mRunning = false; }

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }

	/** Runs the runnable at the start of the next update. */
	public void runOnUpdateThread(Runnable pRunnable) {
		mRunnables.add(pRunnable);
	}

	public void onUpdate(float pSecondsElapsed) {
		ArrayList<Runnable> runnables = new ArrayList<Runnable>(mRunnables);
		mRunnables.clear();
		for (Runnable runnable : runnables)
			runnable.run();
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers))
			handler.onUpdate(pSecondsElapsed);
		if (mScene != null)
			mScene.onUpdate(pSecondsElapsed);
		if (getCamera().hasHUD())
			getCamera().getHUD().onUpdate(pSecondsElapsed);
	}

	public boolean onTouchEvent(TouchEvent pTouchEvent) {
		if (getCamera().hasHUD() && getCamera().getHUD().onSceneTouchEvent(pTouchEvent))
			return true;
		return mScene != null && mScene.onSceneTouchEvent(pTouchEvent);
	}
}
