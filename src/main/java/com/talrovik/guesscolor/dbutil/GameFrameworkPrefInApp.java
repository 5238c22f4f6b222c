package com.talrovik.guesscolor.dbutil;

import android.content.Context;
import android.content.SharedPreferences;

/**Class that holds inapp related data.
 */
public final class GameFrameworkPrefInApp {

	
	/**Method used to set whether or not a user has purchase this application as an adds free version or not.
	 * 
	 * @param context
	 * @param isPurchase
	 */
	public static void setAdsFreeVersionPurached(Context context, boolean isPurchase){
		
		// The purchase flag lives in its own in_app file, apart from the general settings file.
		SharedPreferences pSharedPref = context.getApplicationContext().getSharedPreferences(GameFrameworkPrefConstants.SHARED_PREF_NAME_FOR_INAPP,
				Context.MODE_PRIVATE);
		
		if(pSharedPref != null){
			
			SharedPreferences.Editor pSharedPrefEditor = pSharedPref.edit();
			
			if(pSharedPrefEditor != null){
				pSharedPrefEditor.putBoolean(GameFrameworkPrefConstants.SHARED_PREF_KEY_FOR_IS_ADS_FREE_VERSION_PURCHASED, isPurchase);
			
				// commit() writes synchronously and blocks the caller until the value is stored.
				pSharedPrefEditor.commit();
			}
		}
	}
	
	/**Method used to get whether or not a user has purchase this application as an adds free version or not.
	 * @param context
	 * @return whether the ads free version was purchased
	 */
	public static boolean getIsAdsFreeVersionPurchased(Context context) {
		
		// Nothing stored yet, as on a fresh install, reads as not purchased.
		boolean pIsAdsFreeVersionPurchased = false;
		
		SharedPreferences pSharedPref = context.getApplicationContext().getSharedPreferences(GameFrameworkPrefConstants.SHARED_PREF_NAME_FOR_INAPP,
				Context.MODE_PRIVATE);
		
		if(pSharedPref != null){
			pIsAdsFreeVersionPurchased = pSharedPref.getBoolean(GameFrameworkPrefConstants.SHARED_PREF_KEY_FOR_IS_ADS_FREE_VERSION_PURCHASED, false);
		}
		
		return pIsAdsFreeVersionPurchased;
	}
}
