/**
 * Stand-in for the Baidu push SDK, which can't be had here: starting it only logs. A push would
 * open MainActivity with the extras from=baidu_push and jokes.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {

	public static void startWork(Context context, int loginType, String apiKey) {
		Log.d("PushManager", "startWork " + loginType + " " + apiKey);
	}
}
