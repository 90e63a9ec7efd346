package com.alsaza.tanwan.imageloader.core;

import java.io.IOException;

import android.content.Context;

import com.alsaza.tanwan.imageloader.cache.disc.impl.FileDiscCache;
import com.alsaza.tanwan.imageloader.cache.disc.naming.HashFileNameGenerator;
import com.alsaza.tanwan.imageloader.core.assist.QueueProcessingType;
import com.alsaza.tanwan.utils.Logger;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Builds a LoaderConfiguration on UIL's ImageLoaderConfiguration.Builder. The file name generator
 * and file count shape the disc cache given to discCache, which is opened in build().
 */
public class LoaderConfigBuilder {
	private final ImageLoaderConfiguration.Builder builder;
	private FileNameGenerator fileNames = new HashFileNameGenerator();
	private int fileCount; // 0: no limit
	private FileDiscCache discCache;

	public LoaderConfigBuilder(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	public LoaderConfigBuilder threadPoolSize(int size) {
		builder.threadPoolSize(size);
		return this;
	}

	public LoaderConfigBuilder memoryCacheSize(int bytes) {
		builder.memoryCacheSize(bytes);
		return this;
	}

	public LoaderConfigBuilder denyMultipleSizesInMemory() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	public LoaderConfigBuilder fileNameGenerator(HashFileNameGenerator generator) {
		fileNames = generator;
		return this;
	}

	public LoaderConfigBuilder discCacheFileCount(int count) {
		fileCount = count;
		return this;
	}

	public LoaderConfigBuilder discCache(FileDiscCache cache) {
		discCache = cache;
		return this;
	}

	public LoaderConfigBuilder tasksProcessingOrder(QueueProcessingType type) {
		builder.tasksProcessingOrder(
				com.nostra13.universalimageloader.core.assist.QueueProcessingType.valueOf(type.name()));
		return this;
	}

	/** When the disc cache can't be opened, UIL keeps its own default one. */
	public LoaderConfiguration build() {
		if (discCache != null) {
			try {
				builder.diskCache(discCache.open(fileNames, fileCount));
			} catch (IOException e) {
				Logger.log("tanwan", "disc cache not opened: " + e);
			}
		}
		return new LoaderConfiguration(builder.build());
	}
}
