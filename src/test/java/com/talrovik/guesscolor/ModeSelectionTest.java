/*
 * Checks that the menu's Play item switches to the mode-selection scene, and that one back press
 * from there returns to the main menu scene.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModeSelectionTest {

	@Test
	public void playOpensModeSelectionAndItsBackReturnsToTheMenu() {
		GameDriver game = GameDriver.launch();
		// Play is found among the menu child scene's items by its texture region.
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().play_region));
		assertEquals(SceneType.SCENE_MODE, game.sceneType());
		game.back();
		assertEquals(SceneType.SCENE_MENU, game.sceneType());
	}
}
