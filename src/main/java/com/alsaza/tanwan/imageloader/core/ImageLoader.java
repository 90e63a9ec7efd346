package com.alsaza.tanwan.imageloader.core;

import android.widget.ImageView;

/**
 * The app's one image loader: hands on to Universal Image Loader's singleton.
 */
public class ImageLoader {
	private static final ImageLoader instance = new ImageLoader();
	private final com.nostra13.universalimageloader.core.ImageLoader loader =
			com.nostra13.universalimageloader.core.ImageLoader.getInstance();

	public static ImageLoader getInstance() {
		return instance;
	}

	public void init(LoaderConfiguration config) {
		loader.init(config.config);
	}

	/** Loads uri into view in the background, through the memory and disc caches. */
	public void displayImage(String uri, ImageView view, DisplayOptions options) {
		loader.displayImage(uri, view, options.options);
	}
}
