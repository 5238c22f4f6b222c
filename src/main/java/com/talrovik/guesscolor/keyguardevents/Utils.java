/*
 * Persists a screen-lock flag and an app-in-foreground flag in their own preference file, separate
 * from the framework's files and key names. Each setter writes one boolean through an editor and
 * commits it. Each getter reads that boolean back and falls back to false when nothing has been
 * stored yet.
 */
package com.talrovik.guesscolor.keyguardevents;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {

	 public static String SHARED_PREF_NAME_FOR_GENERAL = "ScreenLock";
	 public static String SHARED_PREF_KEY_FOR_IS_SCREEN_LOCKED = "SCREEN_LOCK";
	 public static String SHARED_PREF_KEY_FOR_IS_APP_IN_FOREGROUND = "APP_IN_FOREGROUND";
	 
	 public static void setScreenLocked(Context context, boolean isLocked){
			
			SharedPreferences pSharedPref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME_FOR_GENERAL,
					Context.MODE_PRIVATE);
			
			if(pSharedPref != null){
				
				SharedPreferences.Editor pSharedPrefEditor = pSharedPref.edit();
				
				if(pSharedPrefEditor != null){
					
					pSharedPrefEditor.putBoolean(SHARED_PREF_KEY_FOR_IS_SCREEN_LOCKED, isLocked);
					// commit writes synchronously and returns a success flag that is ignored here;
					// getIsScreenLocked sees the new value once this call returns.
					pSharedPrefEditor.commit();
				}
			}
	    }
	 
	 public static boolean getIsScreenLocked(Context context){
			
		    boolean bIsScreenLocked = false;
		    
			SharedPreferences pSharedPref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME_FOR_GENERAL,
					Context.MODE_PRIVATE);
			
			if(pSharedPref != null){
				
				bIsScreenLocked = pSharedPref.getBoolean(SHARED_PREF_KEY_FOR_IS_SCREEN_LOCKED, false);
			}
		    
		    return bIsScreenLocked;
	 }
	    
	    /**
	     * Takes a boxed Boolean, so passing null throws when putBoolean unboxes it.
	     */
	    public static void setAppIsInForeground(Context context, Boolean isInForeground){
			
			SharedPreferences pSharedPref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME_FOR_GENERAL,
					Context.MODE_PRIVATE);
			
			if(pSharedPref != null){
				
				SharedPreferences.Editor pSharedPrefEditor = pSharedPref.edit();
				
				if(pSharedPrefEditor != null){
					
					pSharedPrefEditor.putBoolean(SHARED_PREF_KEY_FOR_IS_APP_IN_FOREGROUND, isInForeground);
					pSharedPrefEditor.commit();
				}
			}
	    }
	    
	    /**
	     * Returns false both when the app was last marked as not in the foreground and when the
	     * flag was never set, so callers cannot tell the two cases apart.
	     */
	    public static boolean getIsAppInForeground(Context context){
			
		    boolean bIsAppInForeground = false;
		    
			SharedPreferences pSharedPref = context.getApplicationContext().getSharedPreferences(SHARED_PREF_NAME_FOR_GENERAL,
					Context.MODE_PRIVATE);
			
			if(pSharedPref != null){
				
				bIsAppInForeground = pSharedPref.getBoolean(SHARED_PREF_KEY_FOR_IS_APP_IN_FOREGROUND, false);
			}
		    
		    return bIsAppInForeground;
	 }
}
