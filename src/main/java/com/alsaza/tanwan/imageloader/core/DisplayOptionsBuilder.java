package com.alsaza.tanwan.imageloader.core;

import com.alsaza.tanwan.imageloader.core.display.RoundedDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Builds DisplayOptions on UIL's DisplayImageOptions.Builder; the short names (loadingImage, …)
 * and UIL's own (showImageOnLoading, …) do the same.
 */
public class DisplayOptionsBuilder {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public DisplayOptionsBuilder loadingImage(int resId) {
		return showImageOnLoading(resId);
	}

	public DisplayOptionsBuilder showImageOnLoading(int resId) {
		builder.showImageOnLoading(resId);
		return this;
	}

	public DisplayOptionsBuilder failImage(int resId) {
		return showImageOnFail(resId);
	}

	public DisplayOptionsBuilder showImageOnFail(int resId) {
		builder.showImageOnFail(resId);
		return this;
	}

	public DisplayOptionsBuilder emptyUriImage(int resId) {
		return showImageForEmptyUri(resId);
	}

	public DisplayOptionsBuilder showImageForEmptyUri(int resId) {
		builder.showImageForEmptyUri(resId);
		return this;
	}

	public DisplayOptionsBuilder stubImage(int resId) {
		return showStubImage(resId);
	}

	/** UIL treats the stub image as the loading image. */
	public DisplayOptionsBuilder showStubImage(int resId) {
		return showImageOnLoading(resId);
	}

	public DisplayOptionsBuilder resetViewBeforeLoading(boolean reset) {
		builder.resetViewBeforeLoading(reset);
		return this;
	}

	public DisplayOptionsBuilder cacheInMemory() {
		return cacheInMemory(true);
	}

	public DisplayOptionsBuilder cacheInMemory(boolean cache) {
		builder.cacheInMemory(cache);
		return this;
	}

	public DisplayOptionsBuilder cacheOnDisc() {
		return cacheOnDisk(true);
	}

	public DisplayOptionsBuilder cacheOnDisc(boolean cache) {
		return cacheOnDisk(cache);
	}

	public DisplayOptionsBuilder cacheOnDisk(boolean cache) {
		builder.cacheOnDisk(cache);
		return this;
	}

	public DisplayOptionsBuilder displayer(RoundedDisplayer displayer) {
		builder.displayer(displayer);
		return this;
	}

	public DisplayOptions build() {
		return new DisplayOptions(builder.build());
	}
}
