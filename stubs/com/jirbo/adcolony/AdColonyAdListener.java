package com.jirbo.adcolony;

/**
 * Stand-in for the video-ad SDK's listener (not rebuilt; written from the game's calls): told
 * whether a video ad is ready to be shown.
 */
public interface AdColonyAdListener {
	void onAdColonyAdAvailabilityChange(boolean pAvailable, String pZoneId);
}
