/*
 * Taps the menu's music item to turn music off. The theme must stop, and a tap on Play must log
 * nothing under the "Sound" tag. The activity is then torn down and relaunched: the music item
 * must come back on tile 1 with music still off. One more tap must restart the theme and clear
 * UserData's muted flag.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MusicToggleTest {

	@Test
	public void offPausesAndSilencesClicksAndIsRememberedOnResumes() {
		GameDriver game = GameDriver.launch();
		game.tap(((MainMenuScene) SceneManager.getInstance().getCurrentScene()).musicMenuItem);
		assertFalse(GameDriver.musicPlaying());
		// Clearing the log first keeps sounds from earlier steps out of the check below.
		ShadowLog.clear();
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().play_region));
		assertTrue(ShadowLog.getLogsForTag("Sound").isEmpty());

		game.controller.pause().stop().destroy();
		game = GameDriver.launch();
		MainMenuScene menu = (MainMenuScene) SceneManager.getInstance().getCurrentScene();
		assertEquals(1, menu.musicMenuItem.getCurrentTileIndex());
		assertFalse(GameDriver.musicPlaying());
		game.tap(menu.musicMenuItem);
		assertTrue(GameDriver.musicPlaying());
		assertFalse(UserData.getInstance().isSoundMuted());
	}
}
