package com.alsaza.tanwan.imageloader.cache.disc.impl;

import java.io.File;
import java.io.IOException;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

/**
 * Disc cache in one folder; the loader config opens it as UIL's LruDiskCache.
 */
public class FileDiscCache {
	private final File dir;

	public FileDiscCache(File dir) {
		this.dir = dir;
	}

	/** maxFileCount 0 means no limit; the least recently used files go first. */
	public DiskCache open(FileNameGenerator fileNames, int maxFileCount) throws IOException {
		return new LruDiskCache(dir, null, fileNames, 0, maxFileCount);
	}
}
