package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's ITextureRegion: a part of an atlas, with the size of its image. */
public interface ITextureRegion {
	float getWidth();
	float getHeight();
}
