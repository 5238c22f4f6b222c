package org.andengine.opengl.texture.region;

/**
 * Stand-in for AndEngine's TiledTextureRegion: an image split into columns x rows; its width and
 * height are those of one tile.
 */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {

	private final int mTileCount;

	public TiledTextureRegion(float pWidth, float pHeight, int pTileColumns, int pTileRows) {
		super(pWidth / pTileColumns, pHeight / pTileRows);
		mTileCount = pTileColumns * pTileRows;
	}

	@Override
	public int getTileCount() { return mTileCount; }
}
