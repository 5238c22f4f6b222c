/*
 * Taps the menu's mail button and checks the mail intent it starts: its action, recipient URI and
 * subject.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.talrovik.guesscolor.Managers.ResourcesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	@Test
	public void theMailButtonOpensAMailToTheDeveloper() {
		GameDriver game = GameDriver.launch();
		// The mail button is found by its texture region among the menu child scene's sprites.
		game.tap(GameDriver.find(MainMenuScene.menuChildScene, ResourcesManager.getInstance().emailTextureRegion));
		Intent intent = game.nextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals("mailto:feedback@studio.example", intent.getDataString());
		assertEquals("Guess Color feedback", intent.getStringExtra(Intent.EXTRA_SUBJECT));
		// Exactly one activity was started.
		assertNull(game.nextStartedActivity());
	}
}
