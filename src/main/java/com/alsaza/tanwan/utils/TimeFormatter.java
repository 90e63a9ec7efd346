package com.alsaza.tanwan.utils;

import android.widget.Toast;

import java.util.Locale;

/**
 * Formats times, and shows a short toast through the held context.
 */
public class TimeFormatter {

	/**
	 * @return seconds as "mm:ss"
	 */
	public static String format(int seconds) {
		return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
	}

	public static void show(String text) {
		Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
	}
}
