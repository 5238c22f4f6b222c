package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's ButtonSprite with a single region: the game overrides onAreaTouched.
 * Leaves out the pressed and disabled tiles and the click listener.
 */
public class ButtonSprite extends Sprite {

	public ButtonSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
}
