/*
 * Shows the TimerLayer three times, each with a different time and with a handler that records
 * each message's what code. Each time, a tap at (10, 10) must close the layer. The recorded codes
 * give the next countdown asked for: 120000 gives 240000, 240000 gives 480000, and 60000 gives
 * 240000.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talrovik.guesscolor.Managers.SceneManager;
import com.talrovik.guesscolor.layers.TimerLayer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerLayerTest {

	@Test
	public void aTapClosesTheMilestoneLayerAndAsksForTheNextCountdown() {
		GameDriver game = GameDriver.launch();
		game.startGame(1);
		final ArrayList<Integer> next = new ArrayList<Integer>();
		// Bound to the main looper, this handler records messages only as that looper processes
		// them.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message pMessage) {
				next.add(pMessage.what);
			}
		};
		for (int milliseconds : new int[] { 120000, 240000, 60000 }) {
			TimerLayer layer = TimerLayer.getInstance().setTime(milliseconds).setCallbackHandlerToRestartCountDown(handler);
			SceneManager.getInstance().showGameLayer(layer, false, true, true);
			// The expected text is the same for all three times, so the message does not follow
			// the time set.
			assertNotNull(GameDriver.findText(layer, "Congratulations for completing 2 minutes"));
			game.tapAt(10, 10);
			game.play(0.1);
			assertFalse(SceneManager.getInstance().mIsLayerShown);
		}
		assertEquals("[240000, 480000, 240000]", next.toString());
	}
}
