/*
 * Checks scoring in mode 1: a right answer adds 10 once per word, and a wrong one adds nothing.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnsweringTest {

	@Test
	public void theInkColoursButtonScoresTenOncePerWordAndAWrongOneNothing() {
		GameDriver game = GameDriver.launch();
		GameScene scene = game.startGame(1);
		game.tap(GameDriver.rightButton(scene));
		assertEquals("10", scene.textScore.getText().toString());
		// A second right tap on the same word leaves the score at 10.
		game.tap(GameDriver.rightButton(scene));
		assertEquals("10", scene.textScore.getText().toString());
		// Mode 1 shows a word every 3.5 s, so 1.5 s later the same word is still up.
		game.play(1.5);
		assertEquals(1, scene.count);
		// Picks a wrong button: red, unless red is the right one, in which case blue.
		game.tap(GameDriver.rightButton(scene) == scene.red ? scene.blue : scene.red);
		assertEquals("10", scene.textScore.getText().toString());
		// Three more seconds passes the 3.5 s mark, so the second word appears.
		game.play(3);
		assertEquals(2, scene.count);
	}
}
