/*
 * Stores ints in the private preferences file NAME; getInt yields def for a missing key.
 */
package com.alsaza.tanwan.utils;

import android.content.Context;

/**
 * Integers in the app's shared preferences ("tanwan").
 */
public class PreferenceUtils {
	private static final String NAME = "tanwan";

	public static int getInt(Context ctx, String key, int def) {
		return ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, def);
	}

	public static void putInt(Context ctx, String key, int value) {
		// apply saves in the background, and reads already see the new value.
		ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}
}
