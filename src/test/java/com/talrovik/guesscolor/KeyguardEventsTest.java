/*
 * Drives the keyguard receiver by hand and records the lock flag each callback sees. This shows
 * that the flag is updated before the listener runs, which BaseActivity's resume checks rely on.
 */
package com.talrovik.guesscolor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.talrovik.guesscolor.keyguardevents.MyBroadCastReceiverForKeyGaurdEvents;
import com.talrovik.guesscolor.keyguardevents.Utils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyguardEventsTest {

	/** The lock flag is set on screen off, kept on screen on, cleared on user present, each time
	 * before the listener is called. */
	@Test
	public void theLockFlagChangesBeforeEachCallback() {
		final Context context = RuntimeEnvironment.getApplication();
		final ArrayList<String> seen = new ArrayList<String>();
		// The receiver is called directly rather than registered, so the events arrive in exactly
		// this order.
		MyBroadCastReceiverForKeyGaurdEvents receiver = new MyBroadCastReceiverForKeyGaurdEvents(context, new MyBroadCastReceiverForKeyGaurdEvents.MyKeygaurdEventCallbacks() {
			public void onScreenUnlocked() { seen.add("unlocked " + Utils.getIsScreenLocked(context)); }
			public void onScreenOff() { seen.add("off " + Utils.getIsScreenLocked(context)); }
			public void onScreenOn() { seen.add("on " + Utils.getIsScreenLocked(context)); }
		});
		// Lock, wake, then unlock, in that order.
		for (String action : new String[] { Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT })
			receiver.onReceive(context, new Intent(action));
		// The flag stays true when the screen comes on and is cleared only when the user is
		// present.
		assertEquals("[off true, on true, unlocked false]", seen.toString());
	}
}
