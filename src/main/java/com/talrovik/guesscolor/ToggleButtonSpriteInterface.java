package com.talrovik.guesscolor;

public interface ToggleButtonSpriteInterface {
	public void onOnClick(ToggleButtonSprite modeToggleButton, float pTouchAreaLocalX, float pTouchAreaLocalY);
	public void onOffClick(ToggleButtonSprite modeToggleButton, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
