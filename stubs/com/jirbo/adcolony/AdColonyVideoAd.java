package com.jirbo.adcolony;

import android.util.Log;

/**
 * Stand-in for the video-ad SDK's video ad (not rebuilt; written from the game's calls): show()
 * logs that a video ad was asked for. Nothing is shown.
 */
public class AdColonyVideoAd {

	private final String mZoneId;
	private AdColonyAdListener mListener;

	public AdColonyVideoAd(String pZoneId) {
		mZoneId = pZoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener pListener) {
		mListener = pListener;
		return this;
	}

	public void show() {
		Log.i("AdColony", "video ad asked for, zone " + mZoneId);
	}
}
