/*
 * Builds one sprite per level and attaches it straight to the given scene, so each tile becomes a
 * direct child in level order. The grid has five columns; rows are added as needed, and the whole
 * block is centred on the given camera size. Touch areas are registered only for levels up to the
 * unlocked count.
 */
package com.talrovik.guesscolor;

import com.talrovik.guesscolor.Managers.GameManager;
import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

/**
 * Lays the numbered level tiles out in a grid, centred on the camera. Unlocked tiles take touches
 * and start the game in the current mode; locked ones are dimmed.
 */
public class LevelSelector {

	private static final int COLUMNS = 5;
	private static final int TILE_SIZE = 80;
	private static final int TILE_PADDING = 20;

	private final int mLevels, mUnlocked, mCameraWidth, mCameraHeight;
	private final Scene mScene;
	private final Engine mEngine;

	public LevelSelector(int pLevels, int pUnlocked, int pCameraWidth, int pCameraHeight, Scene pScene, Engine pEngine) {
		mLevels = pLevels;
		mUnlocked = pUnlocked;
		mCameraWidth = pCameraWidth;
		mCameraHeight = pCameraHeight;
		mScene = pScene;
		mEngine = pEngine;
	}

	public void show() {
		ResourcesManager resourcesManager = ResourcesManager.getInstance();
		// Rounds up: 20 levels gives 4 rows, and 21 gives 5. With 0 levels the loop below never
		// runs.
		int rows = (mLevels + COLUMNS - 1) / COLUMNS;
		// 5 tiles of 80 plus 4 gaps of 20 gives 480.
		float gridWidth = COLUMNS * TILE_SIZE + (COLUMNS - 1) * TILE_PADDING;
		float gridHeight = rows * TILE_SIZE + (rows - 1) * TILE_PADDING;
		// First tile's centre: top-left of the grid (y grows upward).
		float left = (mCameraWidth - gridWidth) / 2 + TILE_SIZE / 2;
		// For an 800x480 camera and 4 rows (height 380): left = (800-480)/2 + 40 = 200 and top =
		// (480+380)/2 - 40 = 390.
		float top = (mCameraHeight + gridHeight) / 2 - TILE_SIZE / 2;
		for (int i = 0; i < mLevels; i++) {
			final int level = i + 1;
			// Tile i sits in column i%5 and row i/5; for example, i=7 is at x = 200 + 2*100 = 400
			// and y = 390 - 1*100 = 290.
			Sprite tile = new Sprite(left + (i % COLUMNS) * (TILE_SIZE + TILE_PADDING), top - (i / COLUMNS) * (TILE_SIZE + TILE_PADDING),
					resourcesManager.levelTileTextureRegion, resourcesManager.vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only the finger-up event starts the game, but true is returned for every
					// event so this tile keeps the whole gesture.
					if (pSceneTouchEvent.isActionUp())
						SceneManager.getInstance().loadGameScene(mEngine, GameManager.getInstance().getMode());
					return true;
				}
			};
			tile.setSize(TILE_SIZE, TILE_SIZE);
			// The label's position is in the tile's own coordinates, so (40, 40) puts it in the
			// tile's middle.
			tile.attachChild(new Text(TILE_SIZE / 2, TILE_SIZE / 2, resourcesManager.highscorefont, String.valueOf(level), resourcesManager.vbom));
			// Locked tiles get no touch area, so tapping them does nothing; they are only greyed
			// out.
			if (level <= mUnlocked)
				mScene.registerTouchArea(tile);
			else
				tile.setColor(0.5f, 0.5f, 0.5f, 1);
			mScene.attachChild(tile);
		}
	}
}
