package com.alsaza.tanwan.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * On android.net.conn.CONNECTIVITY_CHANGE, tells every registered Listener.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// A copy, since a listener may register another one while it runs.
		for (Object listener : new ArrayList<Object>(ListenerManager.getInstance().getListeners())) {
			((Listener) listener).onEvent();
		}
	}
}
