/*
 * Checks three cases where an event that could resume the music must leave it paused: a resume
 * after screen-on without an unlock, an unlock broadcast while the activity is paused, and a
 * resume while sound is muted. Only the final pause and resume, with none of these in force, must
 * play.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talrovik.guesscolor.Managers.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockRulesTest {

	/** Music comes back only when the app is in front, the screen unlocked and sound on. */
	@Test
	public void musicStaysPausedWhileLockedInTheBackgroundOrMuted() {
		GameDriver game = GameDriver.launch();
		game.activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Screen-on alone does not clear the lock; in ScreenLockTest only ACTION_USER_PRESENT
		// does.
		game.activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		game.play(0.1);
		game.controller.pause().resume();
		assertFalse("still locked", GameDriver.musicPlaying());

		game.controller.pause();
		game.activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		game.play(0.1);
		assertFalse("in the background", GameDriver.musicPlaying());

		UserData.getInstance().setSoundMuted(true);
		game.controller.resume();
		assertFalse("muted", GameDriver.musicPlaying());
		UserData.getInstance().setSoundMuted(false);
		game.controller.pause().resume();
		assertTrue(GameDriver.musicPlaying());
	}
}
