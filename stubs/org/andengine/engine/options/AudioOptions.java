package org.andengine.engine.options;

/** Stand-in for AndEngine's AudioOptions: whether music and sound are wanted. */
public class AudioOptions {

	private boolean mNeedsMusic, mNeedsSound;

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		mNeedsMusic = pNeedsMusic;
		return this;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
		return this;
	}
}
