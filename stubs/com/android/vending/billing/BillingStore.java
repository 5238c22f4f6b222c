package com.android.vending.billing;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the app store's in-app billing (not rebuilt; written from the game's calls). There
 * is no store here: every purchase answers "not purchased". Only a test's own call to
 * setPurchaseAnswer may make it answer "purchased".
 */
public final class BillingStore {

	private static boolean sPurchased;

	/** Asks the store to buy the item; true when the store answers "purchased". */
	public static boolean purchase(Activity pActivity, String pSku) {
		Log.i("BillingStore", "purchase of " + pSku + ": " + (sPurchased ? "purchased" : "not purchased"));
		return sPurchased;
	}

	public static void setPurchaseAnswer(boolean pPurchased) {
		sPurchased = pPurchased;
	}
}
