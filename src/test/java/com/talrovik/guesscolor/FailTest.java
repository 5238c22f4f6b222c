/*
 * Plays mode 1 until it fails. It checks that the failed layer appears, that the best score is
 * saved, that replay starts a fresh game in the same mode, and that back goes to mode selection.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.talrovik.guesscolor.Managers.GameManager;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.layers.LevelFailed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FailTest {

	@Test
	public void fallingBehindFailsStoresTheBestAndOffersReplayOrBack() {
		GameDriver game = GameDriver.launch();
		GameScene first = game.startGame(1);
		game.tap(GameDriver.rightButton(first));
		// One right answer gives 10 points. Mode 1 fails on the word that puts it 5 behind; with
		// one answer that is the sixth word, at about 1 + 5*3.5 = 18.5 s, so 19 s is enough.
		game.play(19);
		SceneManager scenes = SceneManager.getInstance();
		assertTrue(scenes.mCurrentLayer instanceof LevelFailed);
		assertNotNull(GameDriver.findText(scenes.mCurrentLayer, "Game Failed"));
		// The 10 points are stored as the mode-1 best.
		assertEquals(10, UserData.getInstance().getHighScoreForMode1());

		game.tapOnLayer(ResourcesManager.getInstance().replayButtonTextureRegion);
		game.play(0.2);
		assertEquals(SceneType.SCENE_GAME, game.sceneType());
		// Replay builds a new GameScene rather than reusing the old one.
		assertNotSame(first, game.game());
		assertEquals(1, GameManager.getInstance().getMode());

		// With no answers, failure comes on the fifth word, at about 1 + 4*3.5 = 15 s, so 16 s
		// covers it.
		game.play(16);
		assertTrue(scenes.mCurrentLayer instanceof LevelFailed);
		// A score of 0 leaves the best at 10.
		assertEquals(10, UserData.getInstance().getHighScoreForMode1());
		game.tapOnLayer(ResourcesManager.getInstance().backButtonTextureRegion);
		assertEquals(SceneType.SCENE_MODE, game.sceneType());
	}
}
