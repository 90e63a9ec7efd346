package com.alsaza.tanwan.utils;

import android.content.Context;

/**
 * Keeps the application context for the static helpers; App.onCreate sets it.
 */
public class ContextHolder {
	private static Context context;

	public static void init(Context ctx) {
		context = ctx;
	}

	public static Context getContext() {
		return context;
	}
}
