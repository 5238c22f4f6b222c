/*
 * Walks the back key from the game to mode selection, then to the menu, then out of the app. It
 * also checks that back is ignored while a layer covers the menu.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	@Test
	public void backLeadsFromGameToModesToMenuToClosingButNotOverALayer() {
		GameDriver game = GameDriver.launch();
		game.startGame(3);
		game.back();
		assertEquals(SceneType.SCENE_MODE, game.sceneType());
		game.back();
		assertEquals(SceneType.SCENE_MENU, game.sceneType());
		// Opens the instructions layer over the menu.
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().instructions_region));
		game.back();
		// With the layer shown, back does not close the activity.
		assertFalse(game.activity.isFinishing());
		game.tapOnLayer(ResourcesManager.getInstance().backButtonTextureRegion);
		game.back();
		// Once the layer is closed, back on the menu finishes the activity.
		assertTrue(game.activity.isFinishing());
	}
}
