package com.jirbo.adcolony;

import java.util.ArrayList;

/**
 * Stand-in for the video-ad SDK's availability answer (not rebuilt; written from the game's
 * calls). There is no ad network here, so no video ad is available; only a test's own call to
 * setAdAvailable changes that. A listener is told the answer when it is added and on each change.
 */
public final class AdColony {

	private static final ArrayList<AdColonyAdListener> sListeners = new ArrayList<AdColonyAdListener>();
	private static boolean sAdAvailable;

	public static void addAdListener(AdColonyAdListener pListener) {
		sListeners.add(pListener);
		pListener.onAdColonyAdAvailabilityChange(sAdAvailable, null);
	}

	public static void removeAdListener(AdColonyAdListener pListener) {
		sListeners.remove(pListener);
	}

	public static void setAdAvailable(boolean pAdAvailable) {
		sAdAvailable = pAdAvailable;
		for (AdColonyAdListener listener : new ArrayList<AdColonyAdListener>(sListeners))
			listener.onAdColonyAdAvailabilityChange(pAdAvailable, null);
	}
}
