/*
 * Taps each of the three modes in turn from the selection scene. Each tap must give a loading
 * scene and, 0.2 seconds later, a game scene whose GameManager mode is the one tapped. Each game
 * must show "Time Left" and that mode's stored best, with a clock reading 59 and then 58 one
 * second later. Back then returns to mode selection, where the loop's next tap starts.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talrovik.guesscolor.Managers.GameManager;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;
import com.talrovik.guesscolor.Managers.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModesTest {

	@Test
	public void eachModeLoadsAGameInThatModeShowingItsBestWhoseClockCountsDownFromSixty() {
		GameDriver game = GameDriver.launch();
		UserData.getInstance().setHighScoreForMode1(7);
		UserData.getInstance().setHighScoreForMode2(120);
		UserData.getInstance().setHighScoreForMode3(2140);
		String[] bests = { "7", "120", "2140" };
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().play_region));
		for (int mode = 1; mode <= 3; mode++) {
			game.tapMode(mode);
			assertEquals(SceneType.SCENE_LOADING, game.sceneType());
			game.play(0.2);
			assertEquals(SceneType.SCENE_GAME, game.sceneType());
			assertEquals(mode, GameManager.getInstance().getMode());
			GameScene scene = game.game();
			assertNotNull(GameDriver.findText(scene, "Time Left"));
			assertNotNull(GameDriver.findText(scene, bests[mode - 1]));
			// The clock is expected to read 59 rather than 60 here, after the 0.2 seconds spent on
			// loading.
			assertEquals("59", scene.timeLeft.getText().toString());
			game.play(1);
			int left = Integer.parseInt(scene.timeLeft.getText().toString());
			assertTrue("time left " + left, left == 58);
			game.back();
			assertEquals(SceneType.SCENE_MODE, game.sceneType());
		}
	}
}
