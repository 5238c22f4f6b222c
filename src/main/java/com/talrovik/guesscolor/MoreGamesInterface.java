/*
 * Downloads an XML config on a background thread and stores a target link for a more-games page in
 * private shared preferences, which getMoreGamesTargetUrl reads back later with a built-in
 * fallback. init must run first: it keeps the application context and submits one download task to
 * a two-thread pool. The task picks the appSpecificMoreGamesUrl entry whose forApp attribute
 * matches this app's name, or else the common moreGamesUrl, and writes the result through
 * setMoreGamesTargetUrl. The static isAsynkTaskExecuting flag is true while the task runs, and
 * init checks it before submitting another task.
 */
package com.talrovik.guesscolor;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MoreGamesInterface {
	private static final String TAG = MoreGamesInterface.class.getSimpleName();
	private static final boolean DEBUG=true;
	private static final String SHARED_PREF_NAME_MORE_GAMES = "more_games_info";
	private static final String SHARED_PREF_KEY_NAME_TARGET_URL = "target_url";
	private static final String MORE_GAMES_TARGET_URL_DEFAULT = "http://www.studio.example/moregames/html/index.html";
	private static final String MORE_GAMES_CONFIG_URL = "http://www.studio.example/moregames/html/index.xml";
	private static Context mContext = null;
	private static ExecutorService mExecutorService = null;

	/**
	 * Set at the start of run and cleared at its end, whether the download worked or not.
	 */
	public static Boolean isAsynkTaskExecuting = false;


	/**
	 * Each call stores the application context and builds a new pool. It submits a download only
	 * if none is currently flagged as running.
	 */
	public static void init(Context context) {
		Log.d(TAG,"init()");
		mContext = context.getApplicationContext();
		mExecutorService = Executors.newFixedThreadPool(2);
		
		if(!isAsynkTaskExecuting) {
			mExecutorService.submit(new MyMoreGameUrlGetRunnable(mContext));
		}
	}
	
	private static class MyMoreGameUrlGetRunnable implements Runnable {
		private Context mContext=null;
		public MyMoreGameUrlGetRunnable(Context context) {
			mContext = context;
		}
		public void run() {
			if(DEBUG) Log.d(TAG,"MyMoreGameUrlGetRunnable#run()");
			isAsynkTaskExecuting = true;
			try {
				URL url = new URL(MORE_GAMES_CONFIG_URL);
				URLConnection con = url.openConnection();
				InputStream in = con.getInputStream();
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// The config is fetched over the network; keep the parser from resolving entities
				try {
					dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				} catch(ParserConfigurationException e) {
					// feature not supported by this parser
				}
				dbf.setExpandEntityReferences(false);
				DocumentBuilder db = dbf.newDocumentBuilder();
				Document doc = db.parse(in);
				// Only the first root element is read. If there is none, the stored preference
				// stays as it was.
				NodeList configElements = doc.getElementsByTagName("root");
				if(configElements.getLength()>0) {
					Element configElement = (Element)configElements.item(0);
					final String MORE_GAME_COMMON_URL_TAG = "moreGamesUrl";
					final String APP_SPECIFIC_MORE_GAME_URL_TAG = "appSpecificMoreGamesUrl";
					String appIndependentUrl = null;
					String appSpecificTargetUrl = null;
					NodeList moreGameCommonUrls = configElement.getElementsByTagName(MORE_GAME_COMMON_URL_TAG);
					if(moreGameCommonUrls!=null && moreGameCommonUrls.getLength()>0) {
						Element appIndependentUrlElement = (Element) moreGameCommonUrls.item(0);
						// getAttribute returns an empty string rather than null for a missing
						// attribute, so appIndependentUrl becomes non-null whenever a moreGamesUrl
						// element exists.
						appIndependentUrl = appIndependentUrlElement.getAttribute("value");
					}
					if(DEBUG) Log.d(TAG,"MyMoreGameUrlGetRunnable#run(), appIndependentUrl:"+appIndependentUrl);
					
					NodeList appSpecificMoreGameUrls = configElement.getElementsByTagName(APP_SPECIFIC_MORE_GAME_URL_TAG);
					if(appSpecificMoreGameUrls!=null) {
						final int MAX_APP_SPECIFIC_URL = appSpecificMoreGameUrls.getLength();
						// The preference is written only when there is at least one app-specific
						// entry or a common entry to choose from.
						if(MAX_APP_SPECIFIC_URL>0 || appIndependentUrl!=null) {
							final String CURRENT_APP_NAME = mContext.getResources().getString(R.string.app_name);
							for(int index=0; index<MAX_APP_SPECIFIC_URL; index++) {
								Element appSpecificUrlElement = (Element)appSpecificMoreGameUrls.item(index);
								String forAppName = appSpecificUrlElement.getAttribute("forApp");
								if(DEBUG) Log.d(TAG,"MyMoreGameUrlGetRunnable#run(), forAppName:"+forAppName
										+", value="+appSpecificUrlElement.getAttribute("value"));
								// Names match case-insensitively against the app_name string
								// resource, and the first matching entry wins.
								if(CURRENT_APP_NAME.equalsIgnoreCase(forAppName)) {
									appSpecificTargetUrl = appSpecificUrlElement.getAttribute("value");
									break;
								}
							}
							// A value shorter than five characters counts as absent and is
							// replaced by the common value. That value is null if no moreGamesUrl
							// element was found.
							if(appSpecificTargetUrl==null || appSpecificTargetUrl.length()<5) {
								appSpecificTargetUrl = appIndependentUrl;
							}
							if(DEBUG) Log.d(TAG,"MyMoreGameUrlGetRunnable#run(), Setting appSpecificTargetUrl:"+appSpecificTargetUrl);
							setMoreGamesTargetUrl(mContext, appSpecificTargetUrl);
						}
					}
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
			if(isAsynkTaskExecuting) {
				isAsynkTaskExecuting=false;
			}
		}		
	}
	
	/**
	 * Takes the application context from the argument if init never ran. commit writes
	 * synchronously, which here happens on the executor thread.
	 */
	private static void setMoreGamesTargetUrl(Context context, String targetUrl) {
		if(mContext==null) mContext = context.getApplicationContext();
		SharedPreferences sharedPrefs = mContext.getSharedPreferences(SHARED_PREF_NAME_MORE_GAMES, Context.MODE_PRIVATE);
		if(sharedPrefs!=null) {
			SharedPreferences.Editor editorSharedPref = sharedPrefs.edit();
			if(editorSharedPref != null) {
				editorSharedPref.putString(SHARED_PREF_KEY_NAME_TARGET_URL, targetUrl);
				editorSharedPref.commit();
			}
		}
	}
	/**
	 * Returns the stored link, or the built-in default when nothing is stored or the stored value
	 * is shorter than five characters. Works before or without init.
	 */
	public static final String getMoreGamesTargetUrl(Context context) {
		String targetUrl=null;
		if(mContext==null) mContext = context.getApplicationContext();
		SharedPreferences sharedPrefs = mContext.getSharedPreferences(SHARED_PREF_NAME_MORE_GAMES, Context.MODE_PRIVATE);
		if(sharedPrefs!=null) {
			targetUrl = sharedPrefs.getString(SHARED_PREF_KEY_NAME_TARGET_URL, null);
		}
		if(targetUrl==null || targetUrl.length()<5) targetUrl=MORE_GAMES_TARGET_URL_DEFAULT;
		if(DEBUG) Log.d(TAG,"getMoreGamesTargetUrl(), targetUrl:"+targetUrl);
		return targetUrl;
	}

}
