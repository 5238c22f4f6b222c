package com.avocarrot.androidsdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the interstitial-ad SDK (not rebuilt; written from the game's calls): making one
 * logs that an interstitial was prepared. Nothing is loaded or shown.
 */
public class AvocarrotInterstitial {

	public AvocarrotInterstitial(Activity pActivity, String pApiKey, String pPlacement) {
		Log.i("Avocarrot", "interstitial prepared, placement " + pPlacement);
	}
}
