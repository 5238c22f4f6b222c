/*
 * Keeps one lazily created instance that reads and writes a private preferences file. Every setter
 * writes with commit, so the value is on disk before the call returns. Setters overwrite whatever
 * is stored, so callers must compare with the old best score themselves.
 */
package com.talrovik.guesscolor.Managers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player's saved data: best score per mode, the sound-muted flag and the time left at the last
 * pause. Kept in SharedPreferences, so it outlives the process. init must run before any getter.
 */
public class UserData {

	private static UserData INSTANCE;

	private static final String PREFS_NAME = "GAME_USERDATA";
	/**
	 * Keys are built as prefix plus mode number, for example "highScoreMode2".
	 */
	private static final String HIGH_SCORE_KEY_PREFIX = "highScoreMode";
	private static final String SOUND_MUTED_KEY = "soundMuted";
	private static final String TIME_LEFT_KEY = "distance";

	private SharedPreferences mSettings;

	/**
	 * Package-private, so code outside the Managers package has to go through getInstance.
	 */
	UserData() {
	}

	public static UserData getInstance() {
		// The lazy creation is unsynchronised, so the first getInstance call should come from a
		// single thread.
		if(INSTANCE == null) {
			INSTANCE = new UserData();
		}
		return INSTANCE;
	}

	public void init(Context pContext) {
		// Uses the application context, so the stored preferences object does not keep the
		// activity alive.
		mSettings = pContext.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public int getHighScoreForMode1() {
		// Returns 0 when no score has been saved for the mode yet.
		return mSettings.getInt(HIGH_SCORE_KEY_PREFIX + 1, 0);
	}

	public int getHighScoreForMode2() {
		return mSettings.getInt(HIGH_SCORE_KEY_PREFIX + 2, 0);
	}

	public int getHighScoreForMode3() {
		return mSettings.getInt(HIGH_SCORE_KEY_PREFIX + 3, 0);
	}

	public void setHighScoreForMode1(int pScore) {
		// commit writes synchronously and reports success as a boolean, which is not checked here.
		mSettings.edit().putInt(HIGH_SCORE_KEY_PREFIX + 1, pScore).commit();
	}

	public void setHighScoreForMode2(int pScore) {
		mSettings.edit().putInt(HIGH_SCORE_KEY_PREFIX + 2, pScore).commit();
	}

	public void setHighScoreForMode3(int pScore) {
		mSettings.edit().putInt(HIGH_SCORE_KEY_PREFIX + 3, pScore).commit();
	}

	public boolean isSoundMuted() {
		return mSettings.getBoolean(SOUND_MUTED_KEY, false);
	}

	public void setSoundMuted(boolean pMuted) {
		mSettings.edit().putBoolean(SOUND_MUTED_KEY, pMuted).commit();
	}

	/**
	 * Stored under TIME_LEFT_KEY, whose key string is "distance".
	 */
	public void setTimeLeft(int pSeconds) {
		mSettings.edit().putInt(TIME_LEFT_KEY, pSeconds).commit();
	}
}
