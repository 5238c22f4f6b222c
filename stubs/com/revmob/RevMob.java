package com.revmob;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the fullscreen-ad SDK (not rebuilt; written from the game's calls):
 * showFullscreen logs that a fullscreen ad was asked for. Nothing is shown.
 */
public class RevMob {

	private RevMob() {
	}

	public static RevMob start(Activity pActivity) {
		Log.i("RevMob", "session started");
		return new RevMob();
	}

	public void showFullscreen(Activity pActivity) {
		Log.i("RevMob", "fullscreen ad asked for");
	}
}
