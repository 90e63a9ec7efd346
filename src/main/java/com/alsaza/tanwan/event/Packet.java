/*
 * Holds a message type and a payload. The byte array is kept and returned by reference, not
 * copied.
 */
package com.alsaza.tanwan.event;

/**
 * 数据包封装类
 *
 */
public class Packet {
	/**
	 * The constructor sets this and no setter changes it.
	 */
	private int type; // 消息类型
	private byte[] data; // 消息体
	
	public Packet(int type, byte[] data){
		this.type = type;
		this.data = data;
	}

	public int getType() {
		return type;
	}

	public byte[] getData() {
		return data;
	}
}
