package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

/** Stand-in for AndEngine's Background: a plain colour. Leaves out drawing. */
public class Background implements IBackground {

	private final Color mColor;

	public Background(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public Background(Color pColor) {
		this(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
	}
}
