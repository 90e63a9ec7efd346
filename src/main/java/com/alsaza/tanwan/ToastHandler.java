/*
 * Shows a short toast for messages whose what is 1, using String.valueOf(msg.obj), so a null obj
 * appears as "null"; other codes are ignored.
 */
package com.alsaza.tanwan;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ToastHandler extends Handler {	
	
    final App app;    
    private Context context;
    
	public ToastHandler(App app, Context context) {
        // The no-argument Handler constructor binds to the constructing thread's looper, here the
        // one that runs App.onCreate.
        super();
        this.app = app;
        this.context = context;
    }	
	
	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
        	String text = String.valueOf(msg.obj);
        	Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        	break;
		default:
			break;
        }
    }
}
