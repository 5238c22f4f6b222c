package com.talrovik.guesscolor;

import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.music.SoundsAndMusic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: does the host's part (Android, played here by Robolectric),
 * launching the game from its launcher and running it a few seconds, then says what is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		GameDriver game = GameDriver.launch();
		game.play(3);
		System.out.println("Scene shown: " + SceneManager.getInstance().getCurrentSceneType());
		System.out.println("Theme music playing: " + SoundsAndMusic.mMenuThemeMusic.isPlaying());
	}
}
