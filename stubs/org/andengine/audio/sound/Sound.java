package org.andengine.audio.sound;

import android.util.Log;

/** Stand-in for AndEngine's Sound: play logs what would be heard. Nothing is sounded. */
public class Sound {

	private final String mAssetPath;

	Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		Log.d("Sound", "play " + mAssetPath);
	}
}
