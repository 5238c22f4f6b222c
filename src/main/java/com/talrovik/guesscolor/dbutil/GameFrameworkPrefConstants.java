/*
 * Names the preference files and keys the game framework stores its settings under: the five NAME
 * constants each pick a preference file, and the KEY constants name entries within one. Editing
 * any value, spelling included, leaves data already saved under the old string unreachable.
 */
package com.talrovik.guesscolor.dbutil;

/**Class that holds constants used in this application.
*/
final class GameFrameworkPrefConstants {
	
	 public static final String SHARED_PREF_NAME_FOR_GENERAL = "game_framework";
	 public static final String SHARED_PREF_NAME_FOR_GAME_RESUME = "game_resume";
	 public static final String SHARED_PREF_NAME_FOR_LEVELS = "game_level";
	 public static final String SHARED_PREF_NAME_FOR_SCORES = "game_score";
	 public static final String SHARED_PREF_NAME_FOR_INAPP = "in_app";
	 
	 /**
	  * Both end with an underscore, so each forms a prefix for a per-chapter or per-level key
	  * rather than a full key.
	  */
	 public static final String SHARED_PREF_KEY_FOR_IS_UNLOCKED_CHAPTER = "is_unlocked_chapter_";
	 public static final String SHARED_PREF_KEY_FOR_IS_UNLOCKED_LEVEL = "is_unlocked_level_";
		
	 public static final String SHARED_PREF_KEY_FOR_CURRENT_CHAPTER = "current_chapter";
	 public static final String SHARED_PREF_KEY_FOR_CURRENT_LEVEL = "current_level";
	 
	 public static final String SHARED_PREF_KEY_FOR_CAN_GAME_RESUME = "can_game_resume";
	 public static final String SHARED_PREF_KEY_FOR_IS_GAME_RESUMING = "is_game_resuming";
	 
	 /**
	  * Holds four indexed placeholders, {0} to {3}, in the order user, chapter, level, attribute.
	  */
	 public static final String SHARED_PREF_KEY_SCORE_KEY_FORMAT = "score_of_user_{0}_chapter_{1}_level_{2}_attribute_{3}";
	 
	 public static final String SHARED_PREF_KEY_FOR_IS_SCREEN_LOCKED = "is_screen_locked";
	 public static final String SHARED_PREF_KEY_FOR_IS_ADS_FREE_VERSION_PURCHASED = "is_ads_free_version_purcahsed";
	 public static final String SHARED_PREF_KEY_FOR_IS_APP_IN_FOREGROUND = "is_app_in_foreground";
	 
	 public static final String SHARED_PREF_KEY_FOR_SHOULD_PLAY_MUSIC = "music_should_play";
	 public static final String SHARED_PREF_KEY_FOR_SHOULD_PLAY_SFX = "sfx_should_play";
	 
	 public static final String SHARED_PREF_KEY_FOR_USEING_HD_GRAPHICS = "using_hd_graphics";
	 public static final String SHARED_PREF_KEY_FOR_USEING_NORMAL_GRAPHICS = "using_nomal_graphics";
}
