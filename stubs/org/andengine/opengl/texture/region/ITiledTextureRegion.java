package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's ITiledTextureRegion: a region split into equal tiles. */
public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
