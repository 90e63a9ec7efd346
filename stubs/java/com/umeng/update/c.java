/** Stand-in for the Umeng update SDK's obfuscated class c, which can't be had here: the update check only logs. */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class c {

	private static final String TAG = "UmengUpdate";

	/** Whether updates are checked on Wi-Fi only. */
	public static void b(boolean wifiOnly) {
		Log.d(TAG, "wifi only " + wifiOnly);
	}

	/** Checks for an update: there is no update service, so nothing is found. */
	public static void a(Context context) {
		Log.d(TAG, "update check skipped");
	}
}
