/*
 * A screen-off broadcast must pause the music and make Utils report the screen locked. A
 * USER_PRESENT broadcast must clear the lock and restart the music. Pausing and resuming the
 * activity must then stop and restart the theme the same way.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talrovik.guesscolor.keyguardevents.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {

	@Test
	public void lockingPausesTheMusicAndUnlockingOrReturningResumesIt() {
		GameDriver game = GameDriver.launch();
		game.activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		game.play(0.1);
		assertFalse(GameDriver.musicPlaying());
		assertTrue(Utils.getIsScreenLocked(game.activity));
		game.activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
		game.play(0.1);
		assertFalse(Utils.getIsScreenLocked(game.activity));
		assertTrue(GameDriver.musicPlaying());

		game.controller.pause();
		assertFalse(GameDriver.musicPlaying());
		game.controller.resume();
		assertTrue(GameDriver.musicPlaying());
	}
}
