package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

/**
 * Stand-in for AndEngine's Text: a box holding a string in a font. Its capacity is fixed when it is
 * made (the text's length, or the given maximum) and setText throws past it, as AndEngine's buffers
 * do. Its size is measured from the font's size (no glyphs are rendered). Leaves out drawing, auto
 * wrap and leading.
 */
public class Text extends Shape {

	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;
	private HorizontalAlign mHorizontalAlign = HorizontalAlign.LEFT;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, Font pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(CharSequence pText) {
		if (pText.length() > mCharactersMaximum)
			throw new IllegalArgumentException("Text '" + pText + "' is longer than the " + mCharactersMaximum + " characters this Text was made for");
		mText = pText;
		String[] lines = pText.toString().split("\n", -1);
		int longest = 0;
		for (String line : lines)
			longest = Math.max(longest, line.length());
		setSize(longest * mFont.getSize() * 0.6f, lines.length * mFont.getLineHeight());
	}

	public void setHorizontalAlign(HorizontalAlign pHorizontalAlign) {
		mHorizontalAlign = pHorizontalAlign;
	}
}
