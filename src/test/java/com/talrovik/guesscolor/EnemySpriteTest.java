/*
 * Builds one enemy in a running mode-1 game. It checks where the enemy starts, that it moves and
 * animates over about one second, and that dispose removes it from the scene.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talrovik.guesscolor.enemies.EnemySprite;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnemySpriteTest {

	@Test
	public void anEnemyEntersAtAnEdgeMovesInAnimatingAndIsDisposed() {
		GameDriver game = GameDriver.launch();
		GameScene scene = game.startGame(1);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("images/game/");
		// Makes an 11-frame, single-row animation from the asset, so tile indices 0 to 10 exist.
		ITiledTextureRegion frames = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				new BuildableBitmapTextureAtlas(game.activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR), game.activity, "blue.png", 11, 1);
		EnemySprite enemy = new EnemySprite(scene, scene.physicsWorld, frames, 120, 50);
		AnimatedSprite sprite = enemy.getSprite();
		assertSame(scene, sprite.getParent());
		float x = sprite.getX();
		// The enemy starts at the left or the right edge of the camera.
		assertTrue(x == 0 || x == BaseActivity.CAMERA_WIDTH);
		int tile = sprite.getCurrentTileIndex();
		game.play(1.02);
		// The x that a horizontally centred sprite of this width would have.
		float centre = BaseActivity.CAMERA_WIDTH / 2 - sprite.getWidthScaled() / 2;
		// After about 1 s it must be more than 100 units closer to the centre than where it
		// started.
		assertTrue(Math.abs(sprite.getX() - centre) < Math.abs(x - centre) - 100);
		// The frame changed, so the sprite is animating.
		assertNotEquals(tile, sprite.getCurrentTileIndex());

		enemy.dispose();
		// The detach may happen on a later engine update, so the test lets 0.1 s pass before
		// checking.
		game.play(0.1);
		assertNull(sprite.getParent());
	}
}
