/** Stand-in for ShareSDK's entry class, which can't be had here: one plain Platform per name. */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class ShareSDK {

	private static final String TAG = "ShareSDK";
	private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

	/**
	 * This stub only logs, whereas the real initSDK sets up the SDK before platforms are used.
	 */
	public static void initSDK(Context context) {
		Log.d(TAG, "initSDK");
	}

	public static synchronized Platform getPlatform(Context context, String name) {
		Platform platform = platforms.get(name);
		if (platform == null) {
			platform = new Platform();
			platforms.put(name, platform);
		}
		return platform;
	}

	public static void stopSDK(Context context) {
		Log.d(TAG, "stopSDK");
	}

	public static void logDemoEvent(int event, Platform platform) {
		Log.d(TAG, "logDemoEvent " + event);
	}
}
