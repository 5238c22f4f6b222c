/*
 * Sets up a landscape AndEngine game and routes its lifecycle to the shared managers. AndEngine
 * calls onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order.
 * ResourcesManager and UserData must be ready before SceneManager builds the first scene. Theme
 * music follows three states: the activity's foreground flag and the screen-lock flag, both stored
 * through Utils, plus the muted setting. It resumes only when the app is in front, the screen is
 * unlocked and sound is not muted. The two static flags are shared with other classes that decide
 * whether to show ads.
 */
package com.talrovik.guesscolor;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.android.vending.billing.BillingStore;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdListener;
import com.revmob.RevMob;
import com.talrovik.guesscolor.Managers.GameManager;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.dbutil.GameFrameworkPrefInApp;
import com.talrovik.guesscolor.keyguardevents.MyBroadCastReceiverForKeyGaurdEvents;
import com.talrovik.guesscolor.keyguardevents.MyBroadCastReceiverForKeyGaurdEvents.MyKeygaurdEventCallbacks;
import com.talrovik.guesscolor.keyguardevents.Utils;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's activity: builds the engine, hands over to SceneManager, and holds the ads, the
 * remove-ads purchase, feedback and sharing, and the music's screen-lock handling.
 */
public class BaseActivity extends BaseGameActivity implements MyKeygaurdEventCallbacks, AdColonyAdListener {

	/**
	 * These are camera units, not pixels; RatioResolutionPolicy keeps the 800:480 ratio on any
	 * screen, and GameDriver.tapAt scales its taps by these same values.
	 */
	public static final float CAMERA_WIDTH = 800;
	public static final float CAMERA_HEIGHT = 480;
	/**
	 * Starts true on each class load; in this class only a confirmed purchase in initiatePurchase
	 * sets it to false.
	 */
	public static boolean AdsEnabled = true;
	/**
	 * Holds the last value AdColony reported, and is false until a callback says otherwise.
	 */
	public static boolean isAdcolonyAdAvailable = false;

	public RevMob revmob;
	/**
	 * Assigned outside this class; initiatePurchase hides it, so it must be set before a purchase
	 * can succeed, or that call throws NullPointerException.
	 */
	public ButtonSprite removeAds;
	private MyBroadCastReceiverForKeyGaurdEvents keyguardReceiver;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		MoreGamesInterface.init(this);
		revmob = RevMob.start(this);
		// Paired with removeAdListener in onDestroy, so the listener is registered exactly as long
		// as the activity lives.
		AdColony.addAdListener(this);
		keyguardReceiver = new MyBroadCastReceiverForKeyGaurdEvents(this, this);
		// Screen on and off broadcasts can only be received by a receiver registered at runtime,
		// not one declared in the manifest, so they are registered here and unregistered in
		// onDestroy.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		registerReceiver(keyguardReceiver, filter);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The first argument asks for fullscreen; the camera covers exactly the 800x480 area the
		// ratio policy keeps.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
		// AndEngine refuses to create Music or Sound objects unless these options are enabled
		// before the engine is built.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		// Must come before any scene is created, because the BaseScene constructor copies the
		// engine, activity, vbom and camera from ResourcesManager.
		ResourcesManager.prepareManager(mEngine, this, mEngine.getCamera(), getVertexBufferObjectManager());
		// UserData must be initialised before its getters are used; resumeThemeMusic reaches
		// isSoundMuted only once the music exists.
		UserData.getInstance().init(this);
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
		SceneManager.getInstance().createMenuScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		// Nothing is added here, but AndEngine does not finish starting until this callback runs.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed and passed to the current scene, so each scene decides whether
		// to step back, ignore it or close the app.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The foreground flag is stored through Utils so onScreenUnlocked can check it later, when
		// the activity may be in the background.
		Utils.setAppIsInForeground(this, true);
		// If the activity returns while the lock screen is still showing, music stays paused until
		// onScreenUnlocked.
		if (!Utils.getIsScreenLocked(this))
			resumeThemeMusic();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Utils.setAppIsInForeground(this, false);
		// Pauses whether or not sound is muted, since pausing music that is not playing does
		// nothing.
		pauseThemeMusic();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(keyguardReceiver);
		AdColony.removeAdListener(this);
		super.onDestroy();
	}

	@Override
	public void onScreenOff() {
		// Screen off pauses the music even if the activity is never paused itself.
		pauseThemeMusic();
	}

	@Override
	public void onScreenOn() {
	}

	@Override
	public void onScreenUnlocked() {
		// An unlock while another app is in front leaves the music paused; onResume resumes it
		// later.
		if (Utils.getIsAppInForeground(this))
			resumeThemeMusic();
	}

	private void resumeThemeMusic() {
		// The null check comes first so that, before the resources load, isSoundMuted is never
		// reached.
		if (SoundsAndMusic.mMenuThemeMusic != null && !UserData.getInstance().isSoundMuted())
			SoundsAndMusic.mMenuThemeMusic.resume();
	}

	private void pauseThemeMusic() {
		if (SoundsAndMusic.mMenuThemeMusic != null)
			SoundsAndMusic.mMenuThemeMusic.pause();
	}

	@Override
	public void onAdColonyAdAvailabilityChange(boolean pAvailable, String pZoneId) {
		// The zone id is ignored, so one flag holds the last report from any zone.
		isAdcolonyAdAvailable = pAvailable;
	}

	/** Asks the store for the item; only a purchase it confirms turns ads off. */
	public void initiatePurchase(String sku) {
		// The order is: save the preference, hide the button, then clear the static flag for the
		// current run.
		if (BillingStore.purchase(this, sku)) {
			GameFrameworkPrefInApp.setAdsFreeVersionPurached(this, true);
			removeAds.setVisible(false);
			AdsEnabled = false;
		}
	}

	public void sendFeedbackToDeveloper() {
		// The address comes from a string resource and is sent as a mailto URI, so only mail apps
		// can handle ACTION_SENDTO.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
		startActivity(intent);
	}

	public void onTwitterClick() {
		// The current score is formatted into the tweet text, and Uri.encode escapes spaces and
		// symbols so the text fits in the query parameter.
		String text = getString(R.string.tweet_text, GameManager.getInstance().getCurrentScore());
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(text))));
	}
}
