/** Stand-in for ShareSDK's WXMediaMessage, which can't be had here: a WeChat message and its media. */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

	public Object mediaObject;
}
