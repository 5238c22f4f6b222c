package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's AnimatedSprite: steps through tiles first..last, each shown for its
 * duration in milliseconds, as it is updated. Leaves out animation listeners and frame lists.
 */
public class AnimatedSprite extends TiledSprite {

	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private boolean mLoop, mAnimationRunning;
	private long mAnimationMilliseconds;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		if (pFrameDurations.length != pLastTileIndex - pFirstTileIndex + 1)
			throw new IllegalArgumentException("pFrameDurations must have one duration per frame");
		mFrameDurations = pFrameDurations;
		mFirstTileIndex = pFirstTileIndex;
		mLoop = pLoop;
		mAnimationMilliseconds = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFirstTileIndex);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning)
			return;
		long total = 0;
		for (long duration : mFrameDurations)
			total += duration;
		// Only whole milliseconds are added: an update of 1/60 s adds 16, so sixty such updates
		// count 960 ms, not 1000. AndEngine adds nanoseconds, so it loses far less per update.
		mAnimationMilliseconds += (long) (pSecondsElapsed * 1000);
		if (mAnimationMilliseconds >= total && !mLoop) {
			mAnimationRunning = false;
			setCurrentTileIndex(mFirstTileIndex + mFrameDurations.length - 1);
			return;
		}
		long inLoop = total == 0 ? 0 : mAnimationMilliseconds % total;
		int frame = 0;
		while (inLoop >= mFrameDurations[frame]) {
			inLoop -= mFrameDurations[frame];
			frame++;
		}
		setCurrentTileIndex(mFirstTileIndex + frame);
	}
}
