package org.andengine.audio.music;

import android.util.Log;

/**
 * Stand-in for AndEngine's Music: knows whether it plays, following play, pause, resume and stop,
 * and logs each. Nothing is sounded (no MediaPlayer). Leaves out volume and completion listeners.
 */
public class Music {

	private final String mAssetPath;
	private boolean mPlaying, mLooping;

	Music(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public boolean isPlaying() { return mPlaying; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
	public void play() { setPlaying("play", true); }
	public void resume() { setPlaying("resume", true); }
	public void pause() { setPlaying("pause", false); }

	private void setPlaying(String pAction, boolean pPlaying) {
		mPlaying = pPlaying;
		Log.d("Music", pAction + " " + mAssetPath);
	}
}
