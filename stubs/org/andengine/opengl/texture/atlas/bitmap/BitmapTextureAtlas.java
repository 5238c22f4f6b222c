package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * Stand-in for AndEngine's BitmapTextureAtlas: a texture of a given size that is loaded or not.
 * Leaves out pixels and GPU upload.
 */
public class BitmapTextureAtlas implements ITexture {

	private final int mWidth, mHeight;
	private boolean mLoaded;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public void load() { mLoaded = true; }

	@Override
	public void unload() { mLoaded = false; }
}
