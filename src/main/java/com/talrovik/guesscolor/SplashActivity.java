package com.talrovik.guesscolor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.avocarrot.androidsdk.AvocarrotInterstitial;

/**
 * Launcher activity: starts the game's activity and closes. Holds the interstitial that every
 * fifth finished game prepares.
 */
public class SplashActivity extends Activity {

	public static AvocarrotInterstitial myAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, BaseActivity.class));
		finish();
	}
}
