/*
 * Checks ad pacing end to end: which ad service a run of failures reaches, what a fifth win does,
 * and what buying ad removal stops. Ad requests are counted by their log entries. Logs are cleared
 * only once, so each count is a running total across the whole test.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.BillingStore;
import com.jirbo.adcolony.AdColony;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	private static int asked(String pTag) {
		// Counts all log lines under a tag since the last clear; the test treats each entry as one
		// ad request.
		return ShadowLog.getLogsForTag(pTag).size();
	}

	/** Fails five Hard games in a row, replaying each. */
	private static void failFiveTimes(GameDriver pGame) {
		// Mode 3 is Hard; after the first call the game is already running, so later calls keep
		// replaying.
		if (pGame.sceneType() != SceneType.SCENE_GAME)
			pGame.startGame(3);
		for (int failure = 1; failure <= 5; failure++) {
			// In mode 3, words come every 2 s and a game with no answers fails on its third word,
			// near 5 s, so 6 s is enough to fail once.
			pGame.play(6);
			pGame.tapOnLayer(ResourcesManager.getInstance().replayButtonTextureRegion);
			// Gives the replayed scene time to finish loading.
			pGame.play(0.2);
		}
	}

	@Test
	public void everyFifthFailureAsksForAnAdUntilAdsAreBoughtOffAndEveryFifthWinPreparesOne() {
		GameDriver game = GameDriver.launch();
		ShadowLog.clear();
		failFiveTimes(game);
		// With AdColony unavailable, the fifth failure goes to RevMob.
		assertEquals(1, asked("RevMob"));
		assertEquals(0, asked("AdColony"));

		// The stubbed availability change reaches onAdColonyAdAvailabilityChange, which sets the
		// static flag.
		AdColony.setAdAvailable(true);
		assertTrue(BaseActivity.isAdcolonyAdAvailable);
		failFiveTimes(game);
		// Now the fifth failure goes to AdColony, and RevMob stays at its earlier total.
		assertEquals(1, asked("AdColony"));

		// With four wins preset, the next win is the fifth one.
		GameScene.winCount = 4;
		game.playAnswering(game.game(), 61);
		assertNotNull(SplashActivity.myAd);
		assertEquals(1, asked("Avocarrot"));

		game.tapOnLayer(ResourcesManager.getInstance().backButtonTextureRegion);
		game.back();
		BillingStore.setPurchaseAnswer(true);
		game.tap(game.activity.removeAds);
		failFiveTimes(game);
		// The totals are unchanged, so no ad was requested after the purchase.
		assertEquals(1, asked("RevMob"));
		assertEquals(1, asked("AdColony"));
	}
}
