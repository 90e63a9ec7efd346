package com.alsaza.tanwan.imageloader.core;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * A built loader configuration (UIL's ImageLoaderConfiguration).
 */
public class LoaderConfiguration {
	final ImageLoaderConfiguration config;

	LoaderConfiguration(ImageLoaderConfiguration config) {
		this.config = config;
	}
}
