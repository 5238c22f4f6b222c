package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions: the named filtering choices, with no effect here. */
public class TextureOptions {

	public static final TextureOptions NEAREST_PREMULTIPLYALPHA = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
