package com.alsaza.tanwan.protocol;

/**
 * 协议接口
 */
public interface ProtocolCallback
{
	/**
	 * 无网络时回调
	 */
	public void onNoNetworking();
	
	/**
	 * 协议请求成功时回调
	 * @param data 返回的数据
	 */
	public void onSuccess(byte[] data);
	
	/**
	 * 协议请求错误
	 */
	public void onError();
}
