package com.lidroid.xutils.download;

import android.content.Context;

/**
 * Hands every caller the one DownloadManager of the application.
 */
public class DownloadService {
	private static DownloadManager manager;

	/** The manager belongs to the application; a new application gets a new one. */
	public static synchronized DownloadManager getDownloadManager(Context ctx) {
		Context app = ctx.getApplicationContext();
		if (manager == null || manager.context != app) {
			manager = new DownloadManager(app);
		}
		return manager;
	}
}
