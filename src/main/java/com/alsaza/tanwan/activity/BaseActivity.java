/*
 * Common base for the app's activities. On create it clears App.busy, takes the ImageLoader
 * singleton, lets the subclass build displayOptions and copies this window's display size into
 * App's static fields. It reuses one Toast per activity and reports pause and resume to the
 * analytics agent. A failing startActivity becomes a toast instead of a crash.
 */
package com.alsaza.tanwan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.alsaza.tanwan.App;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alsaza.tanwan.event.Listener;
import com.alsaza.tanwan.event.ListenerManager;

/**
 * Every subclass is registered with ListenerManager from onCreate to onDestroy and must supply
 * initImageOptions.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, Listener{
	private boolean pending = false;
	private CharSequence title = "";
	protected ImageLoader imageLoader;
	protected DisplayImageOptions displayOptions;	
	
	private void initLoader() {
		imageLoader = ImageLoader.getInstance();
		// This runs inside super.onCreate, before a subclass calls setContentView, so overrides
		// must not touch views.
		initImageOptions();
	}
	
	protected abstract void initImageOptions() ;
	
	
	/**
	 * Every activity creation overwrites App's static size and density with this window's metrics.
	 */
	protected void initScreenMetrics() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		App.density = dm.density;
		App.screenHeight = dm.heightPixels;
		App.screenWidth = dm.widthPixels;
	}
	
	
	@Override

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.getInstance().busy = false;
		ListenerManager.getInstance().register(this);
		
		
		initLoader();
		
		//获取屏幕尺寸
		initScreenMetrics();
	}
	
	public Toast toast;
	/**
	 * Reusing one Toast replaces the text of a toast already showing instead of queuing a new
	 * toast for each call.
	 */
	public void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_SHORT);
		}
		toast.show();
	}
	
	public void finish() {
		super.finish();
	}

	public void onExit() {
		
	}	
	
	public void onLowMemory() {
		super.onLowMemory();
	}

	protected void onStart() {
		super.onStart();
	}

	protected void onDestroy() {
		super.onDestroy();
		// Reverses the register call from onCreate by removing this activity straight from the
		// collection ListenerManager returns.
		ListenerManager.getInstance().getListeners().remove(this);
	}
	
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPause(this); 
    }

    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this); 
    }
    
    public void startActivity(Intent intent) {
    	// Any exception from the launch, such as no activity matching the intent, is swallowed and
    	// reported as a toast.
    	try {
    		super.startActivity(intent);
    	} catch(Exception e) {
    		showToast("没有对应项目");
    	}
    }


}
