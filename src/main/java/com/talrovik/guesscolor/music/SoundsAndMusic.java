package com.talrovik.guesscolor.music;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;

/**
 * The menu's theme music and the button click, loaded by ResourcesManager.
 */
public class SoundsAndMusic {

	public static Music mMenuThemeMusic;
	public static Sound mButtonClickSound;
}
