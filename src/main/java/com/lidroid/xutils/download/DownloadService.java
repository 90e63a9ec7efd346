package com.lidroid.xutils.download;

import android.content.Context;

/**
 * Hands every caller the one DownloadManager of the application.
 */
public class DownloadService {
	private static DownloadManager manager;

	public static synchronized DownloadManager getDownloadManager(Context ctx) {
		if (manager == null) {
			manager = new DownloadManager(ctx.getApplicationContext());
		}
		return manager;
	}
}
