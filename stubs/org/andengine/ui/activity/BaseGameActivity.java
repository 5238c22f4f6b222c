package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Stand-in for AndEngine's BaseGameActivity. onCreate makes the Engine from
 * onCreateEngineOptions, then runs onCreateResources, onCreateScene and onPopulateScene through
 * their callbacks and shows the scene. Its content view hands touches to the engine (pixels to
 * camera coordinates, y up). While resumed it updates the engine from the main looper about 60
 * times a second with the time that passed. Leaves out the GL surface, the update thread, wake
 * locks and the game-paused/resumed hooks.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {

	private static final long UPDATE_INTERVAL_MILLISECONDS = 16;

	protected Engine mEngine;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private long mLastUpdateMilliseconds;

	private final Runnable mUpdateRunnable = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - mLastUpdateMilliseconds) / 1000f);
			mLastUpdateMilliseconds = now;
			mHandler.postDelayed(this, UPDATE_INTERVAL_MILLISECONDS);
		}
	};

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent pMotionEvent) {
				Camera camera = mEngine.getCamera();
				float x = pMotionEvent.getX() * camera.getWidth() / getWidth();
				float y = camera.getHeight() - pMotionEvent.getY() * camera.getHeight() / getHeight();
				mEngine.onTouchEvent(TouchEvent.obtain(x, y, pMotionEvent.getActionMasked()));
				return true;
			}
		});
		try {
			onCreateResources(new OnCreateResourcesCallback() {
				@Override
				public void onCreateResourcesFinished() {
					try {
						onCreateScene(new OnCreateSceneCallback() {
							@Override
							public void onCreateSceneFinished(final Scene pScene) {
								try {
									onPopulateScene(pScene, new OnPopulateSceneCallback() {
										@Override
										public void onPopulateSceneFinished() {
											mEngine.setScene(pScene);
										}
									});
								} catch (IOException e) {
									throw new IllegalStateException(e);
								}
							}
						});
					} catch (IOException e) {
						throw new IllegalStateException(e);
					}
				}
			});
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
		mLastUpdateMilliseconds = SystemClock.uptimeMillis();
		mHandler.postDelayed(mUpdateRunnable, UPDATE_INTERVAL_MILLISECONDS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mUpdateRunnable);
		mEngine.stop();
	}

	public Engine getEngine() { return mEngine; }
	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	/** Queued to the engine's next update while it runs (or when asked to wait for it), else run at once. */
	public void runOnUpdateThread(Runnable pRunnable, boolean pOnlyWhenEngineRunning) {
		if (pOnlyWhenEngineRunning || mEngine.isRunning())
			mEngine.runOnUpdateThread(pRunnable);
		else
			pRunnable.run();
	}
}
