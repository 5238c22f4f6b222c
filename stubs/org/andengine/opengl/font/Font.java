package org.andengine.opengl.font;

import android.graphics.Typeface;

/**
 * Stand-in for AndEngine's Font: a typeface at a size. Leaves out glyph rendering and its texture.
 */
public class Font {

	private final Typeface mTypeface;
	private final float mSize;
	private final int mColor;
	private boolean mLoaded;

	public Font(Typeface pTypeface, float pSize, int pColor) {
		mTypeface = pTypeface;
		mSize = pSize;
		mColor = pColor;
	}

	public void load() {
		mLoaded = true;
	}

	public float getSize() {
		return mSize;
	}

	public float getLineHeight() {
		return mSize * 1.2f;
	}
}
