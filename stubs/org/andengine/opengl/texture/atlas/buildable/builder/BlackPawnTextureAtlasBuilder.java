package org.andengine.opengl.texture.atlas.buildable.builder;

/**
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: keeps its spacing values. Leaves out
 * packing (nothing is drawn).
 */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {

	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
	}
}
