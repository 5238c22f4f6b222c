/*
 * Opens the level scene, checks that it shows 20 numbered tiles, and checks that only the first
 * tile starts a game. It also checks that back returns to the menu.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	@Test
	public void twentyTilesWithTheFirstOpenStartingAGameAndBackToTheMenu() {
		GameDriver game = GameDriver.launch();
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().play_region));
		// The level scene is created directly instead of through a menu tap.
		SceneManager.getInstance().createLevelScene();
		assertEquals(SceneType.SCENE_LEVEL, game.sceneType());
		Entity level = SceneManager.getInstance().getCurrentScene();
		// LevelSelector attaches each tile directly to the scene, so there are 20 children in
		// level order.
		assertEquals(20, level.getChildCount());
		for (int i = 0; i < 20; i++)
			assertNotNull(GameDriver.findText(level.getChildByIndex(i), String.valueOf(i + 1)));

		// Index 1 is level 2, which is locked, so the tap leaves the level scene in place.
		game.tap(level.getChildByIndex(1));
		assertEquals(SceneType.SCENE_LEVEL, game.sceneType());
		game.back();
		assertEquals(SceneType.SCENE_MENU, game.sceneType());

		game.tap(GameDriver.find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().play_region));
		SceneManager.getInstance().createLevelScene();
		// Index 0 is level 1, which is unlocked, so this tap starts loading.
		game.tap(SceneManager.getInstance().getCurrentScene().getChildByIndex(0));
		assertEquals(SceneType.SCENE_LOADING, game.sceneType());
		// Loading takes under 0.2 s, after which the game scene is current.
		game.play(0.2);
		assertEquals(SceneType.SCENE_GAME, game.sceneType());
	}
}
