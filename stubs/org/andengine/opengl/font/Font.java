package org.andengine.opengl.font;

/**
 * Stand-in for AndEngine's Font: a size, from which Text measures itself. Leaves out the
 * typeface, glyph rendering and its texture.
 */
public class Font {

	private final float mSize;

	public Font(float pSize) {
		mSize = pSize;
	}

	public void load() {
	}

	public float getSize() {
		return mSize;
	}

	public float getLineHeight() {
		return mSize * 1.2f;
	}
}
