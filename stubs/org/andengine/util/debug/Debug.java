package org.andengine.util.debug;

import android.util.Log;

/** Stand-in for AndEngine's Debug: logs through android.util.Log. Leaves out levels and tags. */
public final class Debug {

	public static void e(Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.getMessage() == null ? "" : pThrowable.getMessage(), pThrowable);
	}
}
