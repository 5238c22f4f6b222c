package org.andengine.opengl.texture.atlas.bitmap.source;

/** Stand-in for AndEngine's IBitmapTextureAtlasSource: only a type parameter here. */
public interface IBitmapTextureAtlasSource {
}
