package com.alsaza.tanwan.utils;

import android.content.Context;

import com.alsaza.tanwan.data.CacheManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * The storage folders (each ends in "/") and the share / like statistics events.
 */
public class StoragePaths {
	private static final String rootDir = CacheManager.storageDir + "/tanwan/";
	public static String pictureDir = rootDir + "picture/";
	public static String lrcDir = rootDir + "lrc/";
	public static String musicDir = rootDir + "music/";
	public static String videoDir = rootDir + "video/";
	public static String dataDir = rootDir + "data/";

	public static void initDirs() {
		for (String dir : new String[] { pictureDir, lrcDir, musicDir, videoDir, dataDir }) {
			new File(dir).mkdirs();
		}
	}

	/**
	 * Reports a share, labelled with what was shared ("type:name").
	 */
	public static void logShareEvent(Context ctx, String event, String type, String name) {
		MobclickAgent.onEvent(ctx, event, type + ":" + name);
	}

	public static void logLikeEvent(Context ctx, String event, String name) {
		MobclickAgent.onEvent(ctx, event, name);
	}
}
