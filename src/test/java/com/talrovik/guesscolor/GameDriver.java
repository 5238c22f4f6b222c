package com.talrovik.guesscolor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.color.Color;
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

	public GameScene game() {
		return (GameScene) SceneManager.getInstance().getCurrentScene();
	}

	/** From the menu or mode selection: the mode's button, then the loading time. */
	public GameScene startGame(int pMode) {
		if (sceneType() == SceneManager.SceneType.SCENE_MENU)
			tap(find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().play_region));
		tapMode(pMode);
		play(0.2);
		return game();
	}

	/** Taps the mode's button on the mode selection shown. */
	public void tapMode(int pMode) {
		ResourcesManager resources = ResourcesManager.getInstance();
		ITextureRegion[] modes = { resources.mode_1_region, resources.mode_2_region, resources.mode_3_region };
		tap(find(SceneManager.getInstance().getCurrentScene().getChildScene(), modes[pMode - 1]));
	}

	/** The button of the shown word's ink colour. */
	public static AnimatedSprite rightButton(GameScene pGame) {
		Color ink = pGame.colorText.getColor();
		if (ink.getBlue() == 1)
			return pGame.blue;
		if (ink.getRed() == 1)
			return ink.getGreen() == 1 ? pGame.yellow : pGame.red;
		return pGame.green;
	}

	/** Plays on, answering each new word right as soon as it is shown. */
	public void playAnswering(GameScene pGame, double pSeconds) {
		int answered = -1;
		for (double t = 0; t < pSeconds; t += 0.25) {
			if (pGame.count != answered && SceneManager.getInstance().mCurrentLayer == null) {
				answered = pGame.count;
				tap(rightButton(pGame));
			}
			play(0.25);
		}
	}

	/** The first sprite under the entity showing the region, depth first. */
	public static Sprite find(Entity pRoot, ITextureRegion pRegion) {
		for (int i = 0; i < pRoot.getChildCount(); i++) {
			Entity child = pRoot.getChildByIndex(i);
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion() == pRegion)
				return (Sprite) child;
			Sprite found = find(child, pRegion);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The first text under the entity that starts with the words, depth first. */
	public static Text findText(Entity pRoot, String pStart) {
		for (int i = 0; i < pRoot.getChildCount(); i++) {
			Entity child = pRoot.getChildByIndex(i);
			if (child instanceof Text && ((Text) child).getText().toString().startsWith(pStart))
				return (Text) child;
			Text found = findText(child, pStart);
			if (found != null)
				return found;
		}
		return null;
	}

	/** Taps the sprite showing the region on the layer shown. */
	public void tapOnLayer(ITextureRegion pRegion) {
		tap(find(SceneManager.getInstance().mCurrentLayer, pRegion));
	}

	public static boolean musicPlaying() {
		return SoundsAndMusic.mMenuThemeMusic.isPlaying();
	}
}
