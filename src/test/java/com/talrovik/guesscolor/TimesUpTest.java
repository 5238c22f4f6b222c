/*
 * Plays a mode 2 game for 61 seconds while answering, which must end in a LevelWonLayer reading
 * "Times Up !!" and "Total Score N". N is the on-screen score, which must be above 200 and be
 * stored as the mode 2 best. The layer's Twitter button must start one ACTION_VIEW tweet intent
 * whose text carries the score, and its back button returns to mode selection.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;
import com.talrovik.guesscolor.Managers.UserData;
import com.talrovik.guesscolor.layers.LevelWonLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimesUpTest {

	@Test
	public void sixtySecondsPlayedStoreABetterScoreShowTheTotalAndOfferTweetAndBack() {
		GameDriver game = GameDriver.launch();
		GameScene scene = game.startGame(2);
		// 61 seconds is one past the 60-second clock, so the time has surely run out.
		game.playAnswering(scene, 61);
		assertTrue(SceneManager.getInstance().mCurrentLayer instanceof LevelWonLayer);
		String score = scene.textScore.getText().toString();
		assertTrue(Integer.parseInt(score) > 200);
		assertEquals(Integer.parseInt(score), UserData.getInstance().getHighScoreForMode2());
		assertNotNull(GameDriver.findText(SceneManager.getInstance().mCurrentLayer, "Times Up !!"));
		assertNotNull(GameDriver.findText(SceneManager.getInstance().mCurrentLayer, "Total Score " + score));

		game.tapOnLayer(ResourcesManager.getInstance().twitterTextureRegion);
		Intent tweet = game.nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tweet.getAction());
		assertTrue(tweet.getDataString().startsWith("https://twitter.com/intent/tweet?text="));
		assertTrue(tweet.getData().getQueryParameter("text").contains(score));
		assertNull(game.nextStartedActivity());

		game.tapOnLayer(ResourcesManager.getInstance().backButtonTextureRegion);
		assertEquals(SceneType.SCENE_MODE, game.sceneType());

		// With the best set 100 above the first run's score, a second run must leave it unchanged,
		// checking that a lower score is not stored.
		int best = Integer.parseInt(score) + 100;
		UserData.getInstance().setHighScoreForMode2(best);
		game.playAnswering(game.startGame(2), 61);
		assertTrue(SceneManager.getInstance().mCurrentLayer instanceof LevelWonLayer);
		assertEquals(best, UserData.getInstance().getHighScoreForMode2());
	}
}
