/*
 * For each mode, plays without answering until it fails. It records the time each word appears,
 * checks the count and spacing of words, and checks that a 0 score does not replace a stored best.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.UserData;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

	/** Per mode: words come every 3.5 / 2.75 / 2 s, and with no right answer the game fails on
	 * the word that puts it 5 / 4 / 3 behind; a lower score leaves the best as it was. */
	@Test
	public void eachModeHasItsPaceToleranceAndBestScoreRule() {
		GameDriver game = GameDriver.launch();
		// A preset best of 50 should survive the 0 score of every run.
		UserData.getInstance().setHighScoreForMode1(50);
		UserData.getInstance().setHighScoreForMode2(50);
		UserData.getInstance().setHighScoreForMode3(50);
		float[] interval = { 3.5f, 2.75f, 2f };
		// The number of words recorded while no layer is shown, per mode.
		int[] wordsBeforeFailing = { 4, 3, 2 };
		for (int mode = 1; mode <= 3; mode++) {
			GameScene scene = game.startGame(mode);
			ArrayList<Float> wordTimes = new ArrayList<Float>();
			while (SceneManager.getInstance().mCurrentLayer == null) {
				// The count is polled every 0.05 s, so a recorded time is at most that late; the
				// 0.6 s tolerance covers this and the loading time.
				if (scene.count > wordTimes.size())
					wordTimes.add(scene.getSecondsElapsedTotal());
				game.play(0.05);
			}
			assertEquals(wordsBeforeFailing[mode - 1], wordTimes.size());
			for (int word = 0; word < wordTimes.size(); word++)
				assertEquals(1 + word * interval[mode - 1], wordTimes.get(word), 0.6);
			// Back leads to mode selection, so the next startGame taps the next mode there without
			// going through the menu.
			game.tapOnLayer(ResourcesManager.getInstance().backButtonTextureRegion);
		}
		assertEquals(50, UserData.getInstance().getHighScoreForMode1());
		assertEquals(50, UserData.getInstance().getHighScoreForMode2());
		assertEquals(50, UserData.getInstance().getHighScoreForMode3());
	}
}
