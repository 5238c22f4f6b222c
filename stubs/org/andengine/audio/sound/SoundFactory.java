package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for AndEngine's SoundFactory: makes a Sound from an audio asset, which must exist (a
 * missing one throws, as on a device). Leaves out the base path and the SoundPool.
 */
public final class SoundFactory {

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Sound(pAssetPath);
	}
}
