/*
 * Starts a mode 1 game, plays 2 seconds and taps pause. A PauseLayer reading "Game Paused" must
 * appear, and the scene's elapsed total must not move over 5 more seconds. Resume clears the layer
 * and the total grows by about 1 per second played. Replay from a second pause must build a new
 * GameScene, and back from a third pause returns to mode selection.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrovik.guesscolor.Managers.ResourcesManager;
import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.Managers.SceneManager.SceneType;
import com.talrovik.guesscolor.layers.PauseLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Test
	public void pauseStopsTheClockUntilResumeAndOffersReplayAndBack() {
		GameDriver game = GameDriver.launch();
		ResourcesManager resources = ResourcesManager.getInstance();
		SceneManager scenes = SceneManager.getInstance();
		GameScene scene = game.startGame(1);
		game.play(2);
		game.tap(scene.pause);
		assertTrue(scenes.mCurrentLayer instanceof PauseLayer);
		assertNotNull(GameDriver.findText(scenes.mCurrentLayer, "Game Paused"));
		float paused = scene.getSecondsElapsedTotal();
		game.play(5);
		assertEquals(paused, scene.getSecondsElapsedTotal(), 0);

		game.tapOnLayer(resources.resumeButtonTexureRegion);
		assertNull(scenes.mCurrentLayer);
		game.play(1);
		assertEquals(paused + 1, scene.getSecondsElapsedTotal(), 0.05);

		game.tap(scene.pause);
		game.tapOnLayer(resources.replayButtonTextureRegion);
		game.play(0.2);
		assertEquals(SceneType.SCENE_GAME, game.sceneType());
		// assertNotSame compares references, so replay must give a fresh scene rather than reuse
		// the paused one.
		assertNotSame(scene, game.game());

		game.tap(game.game().pause);
		game.tapOnLayer(resources.backButtonTextureRegion);
		assertEquals(SceneType.SCENE_MODE, game.sceneType());
	}
}
