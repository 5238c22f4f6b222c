/*
 * Launches the game, plays one second, and checks that the main menu scene is current and the
 * theme music is playing.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talrovik.guesscolor.Managers.SceneManager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensTheMainMenuWithTheThemePlaying() {
		GameDriver game = GameDriver.launch();
		game.play(1);
		assertEquals(SceneType.SCENE_MENU, game.sceneType());
		assertTrue(GameDriver.musicPlaying());
	}
}
