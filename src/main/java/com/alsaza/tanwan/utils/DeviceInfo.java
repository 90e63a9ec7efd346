package com.alsaza.tanwan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import java.util.HashMap;

/**
 * Device facts: the network type and the device id sent as request headers.
 */
public class DeviceInfo {

	/**
	 * @return "wifi", "mobile" or "none"
	 */
	public static String getNetworkType(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	/**
	 * The headers ProtocolTask sends: {"deviceId": ANDROID_ID, or "" when unknown}.
	 */
	public static HashMap<String, String> getDeviceId() {
		String id = Settings.Secure.getString(ContextHolder.getContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("deviceId", id == null ? "" : id);
		return headers;
	}
}
