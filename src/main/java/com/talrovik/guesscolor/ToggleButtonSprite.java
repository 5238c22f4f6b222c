/*
 * A two-frame tiled sprite that tracks its on/off state through the current tile index. Each
 * touch-down flips the state, then calls the listener with the new state and the touch position.
 */
package com.talrovik.guesscolor;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Two-state button: tile 0 is on, tile 1 is off. A tap flips it and tells the listener which way.
 */
public class ToggleButtonSprite extends TiledSprite {

	private ToggleButtonSpriteInterface mListener;

	public ToggleButtonSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void setOnToggleClickListener(ToggleButtonSpriteInterface pListener) {
		mListener = pListener;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Acting only on down means one tap flips the state once, even though both down and up
		// events arrive.
		if (pSceneTouchEvent.isActionDown()) {
			// Tile 0 means the button is on now, so this tap turns it off.
			boolean turnOff = getCurrentTileIndex() == 0;
			setCurrentTileIndex(turnOff ? 1 : 0);
			if (mListener != null) {
				if (turnOff)
					mListener.onOffClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
				else
					mListener.onOnClick(this, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		}
		// Every event is consumed, even when no listener is set.
		return true;
	}
}
