/*
 * Listener with two click callbacks, on and off, each given the button and its local touch point.
 */
package com.talrovik.guesscolor;

public interface ToggleButtonSpriteInterface {
	public void onOnClick(ToggleButtonSprite pToggleButton, float pTouchAreaLocalX, float pTouchAreaLocalY);
	public void onOffClick(ToggleButtonSprite pToggleButton, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
