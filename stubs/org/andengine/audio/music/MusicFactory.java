package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for AndEngine's MusicFactory: makes Music from an audio asset, which must exist (a
 * missing one throws, as on a device). Leaves out the base path and decoding.
 */
public final class MusicFactory {

	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music(pAssetPath);
	}
}
