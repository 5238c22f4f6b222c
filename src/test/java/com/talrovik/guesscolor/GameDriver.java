package com.talrovik.guesscolor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talrovik.guesscolor.Managers.SceneManager;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the game as a player does, with Robolectric as the host: launches it from the launcher,
 * taps the screen where things are shown (camera coordinates, y up), lets time pass on the main
 * looper and presses the back key.
 */
public class GameDriver {

	public final ActivityController<BaseActivity> controller;
	public final BaseActivity activity;

	private GameDriver(ActivityController<BaseActivity> pController) {
		controller = pController;
		activity = pController.get();
	}

	/** Starts the launcher activity and follows the intent it sends, as Android does. */
	public static GameDriver launch() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = shadowOf(splash).getNextStartedActivity();
		return new GameDriver(Robolectric.buildActivity(BaseActivity.class, next).setup().visible());
	}

	public void play(double pSeconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	public void tapAt(float pX, float pY) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		float px = pX * view.getWidth() / BaseActivity.CAMERA_WIDTH;
		float py = (BaseActivity.CAMERA_HEIGHT - pY) * view.getHeight() / BaseActivity.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, py, 0));
	}

	/** Taps the middle of what the entity shows. */
	public void tap(Entity pEntity) {
		float[] centre = pEntity.convertLocalCoordinatesToSceneCoordinates(pEntity.getWidth() / 2, pEntity.getHeight() / 2);
		tapAt(centre[0], centre[1]);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	public SceneManager.SceneType sceneType() {
		return SceneManager.getInstance().getCurrentSceneType();
	}

	public Intent nextStartedActivity() {
		return shadowOf(activity).getNextStartedActivity();
	}
}
