package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;

/**
 * Stand-in for AndEngine's BuildableBitmapTextureAtlas: an atlas whose regions are placed by a
 * builder. Leaves out packing: build only marks it built.
 */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {

	private boolean mBuilt;

	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder) throws TextureAtlasBuilderException {
		mBuilt = true;
		return this;
	}
}
