/*
 * Taps the remove-ads button twice. While BillingStore answers "not purchased", the button stays
 * visible, the ads-free preference stays false and a started game keeps BaseActivity.AdsEnabled
 * true. Once the store answers true, the same tap hides the button, stores the purchase and the
 * next game runs with ads off.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.BillingStore;
import com.talrovik.guesscolor.dbutil.GameFrameworkPrefInApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

	@Test
	public void onlyAPurchaseTheStoreConfirmsHidesTheButtonAndTurnsAdsOff() {
		GameDriver game = GameDriver.launch();
		game.tap(game.activity.removeAds);
		assertTrue(game.activity.removeAds.isVisible());
		assertFalse(GameFrameworkPrefInApp.getIsAdsFreeVersionPurchased(game.activity));
		game.startGame(1);
		assertTrue(BaseActivity.AdsEnabled);
		// Two back presses go from the game to mode selection and then to the menu, where the
		// button is tapped again.
		game.back();
		game.back();

		BillingStore.setPurchaseAnswer(true);
		game.tap(game.activity.removeAds);
		assertFalse(game.activity.removeAds.isVisible());
		assertTrue(GameFrameworkPrefInApp.getIsAdsFreeVersionPurchased(game.activity));
		game.startGame(1);
		assertFalse(BaseActivity.AdsEnabled);
	}
}
