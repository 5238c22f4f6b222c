/*
 * Walks the main menu through its three information layers in turn. For each, a tap on its menu
 * item must make SceneManager's current layer that type, and a tap on the layer's back button must
 * clear mIsLayerShown. The About Us round also checks that the scene underneath ignores updates
 * while the layer is up and takes them again after. Before High Score opens, a best is stored for
 * each of the three modes, so the layer must show all three numbers.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.layers.AboutUs;
import com.talrovik.guesscolor.layers.HighScore;
import com.talrovik.guesscolor.layers.Instructions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuLayersTest {

	@Test
	public void instructionsAboutUsAndHighScoreOpenAndTheirBackClosesThem() {
		GameDriver game = GameDriver.launch();
		ResourcesManager resources = ResourcesManager.getInstance();
		SceneManager scenes = SceneManager.getInstance();
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, resources.instructions_region));
		assertTrue(scenes.mCurrentLayer instanceof Instructions);
		game.tapOnLayer(resources.backButtonTextureRegion);
		assertFalse(scenes.mIsLayerShown);

		game.tap(GameDriver.find(MainMenuScene.menuChildScene, resources.aboutus_region));
		assertTrue(scenes.mCurrentLayer instanceof AboutUs);
		assertTrue(scenes.getCurrentScene().isIgnoreUpdate());
		game.tapOnLayer(resources.backButtonTextureRegion);
		assertFalse(scenes.mIsLayerShown);
		assertFalse(scenes.getCurrentScene().isIgnoreUpdate());

		UserData.getInstance().setHighScoreForMode1(30);
		UserData.getInstance().setHighScoreForMode2(120);
		UserData.getInstance().setHighScoreForMode3(2140);
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, resources.highscore_region));
		assertTrue(scenes.mCurrentLayer instanceof HighScore);
		// The assertion message is the value being looked for, so a failure names the best that
		// was not found.
		for (String best : new String[] { "30", "120", "2140" })
			assertNotNull(best, GameDriver.findText(scenes.mCurrentLayer, best));
		game.tapOnLayer(resources.backButtonTextureRegion);
		assertFalse(scenes.mIsLayerShown);
	}
}
