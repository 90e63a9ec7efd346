package com.alsaza.tanwan.imageloader.core;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Built display options (UIL's DisplayImageOptions).
 */
public class DisplayOptions {
	final DisplayImageOptions options;

	DisplayOptions(DisplayImageOptions options) {
		this.options = options;
	}
}
