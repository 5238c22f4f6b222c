/*
 * Tracks screen-lock state from system broadcasts. Screen off marks the screen locked in Utils'
 * preferences and the unlock broadcast clears it. Screen on changes nothing stored, so the flag
 * stays true from screen on until the user unlocks. Each event is also forwarded to the listener
 * when one is set.
 */
package com.talrovik.guesscolor.keyguardevents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBroadCastReceiverForKeyGaurdEvents extends BroadcastReceiver {

	private Context mContext;
	private MyKeygaurdEventCallbacks mListener;

    public MyBroadCastReceiverForKeyGaurdEvents(Context context, MyKeygaurdEventCallbacks listner) {
		mContext = context;
		mListener = listner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

			Utils.setScreenLocked(context, true);

			if (mListener != null) {

				mListener.onScreenOff();
			}
		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

			if (mListener != null) {

				mListener.onScreenOn();
			}
		} else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {

			Utils.setScreenLocked(context, false);

			if (mListener != null) {

				mListener.onScreenUnlocked();
			}
		}

	}
	
	public interface MyKeygaurdEventCallbacks{
		
		void onScreenUnlocked();
		void onScreenOff();
		void onScreenOn();
	}
}
