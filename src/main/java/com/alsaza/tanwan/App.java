/*
 * Sets up the process when it starts. It initializes the Baidu push library and records this
 * object as the static instance. It then builds a ToastHandler bound to itself, hands the
 * application context to ContextHolder and fills the shared displayMetrics from the default
 * display. Last, it creates the storage directories and configures the universal image loader
 * singleton. The static screen fields stay at their defaults until an activity measures its
 * window.
 */
package com.alsaza.tanwan;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.baidu.frontia.FrontiaApplication;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.alsaza.tanwan.utils.ContextHolder;
import com.alsaza.tanwan.utils.StoragePaths;

import java.io.File;

public class App extends Application {
	public boolean busy = false;


	
	private static App instance;
	

	
	private ToastHandler handler;
	
	public static App getInstance() {
		if (instance == null) {
			instance = new App();
		}
		return instance;
	}
	

	
	/**
	 * -1 means not yet measured; BaseActivity.initScreenMetrics overwrites these on every activity
	 * creation.
	 */
	public static int screenWidth = -1;
	public static int screenHeight = -1;
	public static float density;
	/**
	 * Filled once in onCreate; kept separate from the width, height and density fields above.
	 */
	public static DisplayMetrics displayMetrics = new DisplayMetrics();
	
	public static void initImageLoader(Context context) {
	    

		File imgCacheFile = new File(StoragePaths.pictureDir);
		

	    // Three loader threads and a 5 MB memory cache (5 * 1024 * 1024 = 5,242,880 bytes). Each
	    // image is kept at only one size in memory, disk files get hashed names, and LIFO order
	    // loads the most recently requested image first.
	    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
	        .threadPoolSize(3)
	        .memoryCacheSize(5 * 1024 * 1024)//5m
	        .denyCacheImageMultipleSizesInMemory()
	        .discCacheFileNameGenerator(new HashCodeFileNameGenerator())
	        .discCacheFileCount(100)
	        .discCache(new UnlimitedDiskCache(imgCacheFile))
	        .tasksProcessingOrder(QueueProcessingType.LIFO)
	        .build();
	    ImageLoader.getInstance().init(config);

	}
	
	
	
	public void exit() {

	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		FrontiaApplication.initFrontiaApplication(this);
		
		// Set before the rest of the setup so later getInstance calls return this object rather
		// than constructing another.
		instance = this;
		
		handler = new ToastHandler(this, this);		
		ContextHolder.init(this.getApplicationContext());

		
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);

		// The directories must exist before initImageLoader, whose disk cache lives in pictureDir.
		StoragePaths.initDirs();
		initImageLoader(getApplicationContext());
	}
}
