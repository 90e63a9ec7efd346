package com.alsaza.tanwan.imageloader.core.assist;

/**
 * Order of the load queue; maps by name onto UIL's QueueProcessingType.
 */
public enum QueueProcessingType {
	LIFO
}
