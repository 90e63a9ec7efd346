/*
 * Callback with no arguments and no result. ListenerManager.register collects implementations of
 * it.
 */
package com.alsaza.tanwan.event;

/**
 * 事件执行接口
 *
 */
public interface Listener {
	public void onEvent();
}
