/*
 * Lazily created singleton that keeps a static list of registered Listener objects. register
 * appends with no duplicate check. getListeners returns the live list itself, so later
 * registrations show up to anyone holding it.
 */
package com.alsaza.tanwan.event;

import java.util.ArrayList;

/**
 * 事件注册管理器
 *
 */
public class ListenerManager {
	private static ListenerManager instance = null;
	private static ArrayList listeners = new ArrayList();
	
	private ListenerManager(){}
	
	public static ListenerManager getInstance(){
		if(instance == null){
			instance = new ListenerManager();
		}
		return instance;
	}
	
	/**
	 * 注册事件
	 * @param listener
	 */
	public void register(Listener listener){
		listeners.add(listener);
	}
	
	/**
	 * 获得注册事件集合
	 * @return ArrayList<Listener>
	 */
	public ArrayList getListeners(){
		return listeners;
	}
}
