/*
 * Keeps one registry of download requests keyed by string, shared across the process through
 * static methods on a single HashMap.
 */
package com.lidroid.xutils.download;

import com.lidroid.xutils.http.client.HttpRequest;

import java.util.HashMap;

public class DownloadTaskCache {

	
	private static HashMap<String, HttpRequest> map = new HashMap<String, HttpRequest>();
	
	public static void putDownloadTask(String s, HttpRequest r) {
		map.put(s, r);
	}
	public static boolean containsDownloadTask(String s) {
		return map.containsKey(s);
	}

	/**
	 * Returns true only when a non-null request was stored under the key.
	 */
	public static boolean removeDownloadTask(String s) {
		return map.remove(s) != null;
	}

}
