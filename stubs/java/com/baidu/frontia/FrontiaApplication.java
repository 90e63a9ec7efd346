/** Stand-in for the Baidu Frontia SDK, which can't be had here: its set-up only logs. */
package com.baidu.frontia;

import android.content.Context;
import android.util.Log;

public class FrontiaApplication {

	public static void initFrontiaApplication(Context context) {
		Log.d("Frontia", "initFrontiaApplication");
	}
}
