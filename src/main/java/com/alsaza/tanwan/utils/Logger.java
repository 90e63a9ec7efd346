package com.alsaza.tanwan.utils;

import android.util.Log;

/**
 * Writes log lines at debug level.
 */
public class Logger {

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	/**
	 * Logs msg with the place it comes from, e.g. "doInBackground: start".
	 */
	public static void logWithTag(String tag, String where, String msg) {
		Log.d(tag, where + ": " + msg);
	}
}
