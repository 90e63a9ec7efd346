/** Stand-in for ShareSDK's WXAppExtendObject, which can't be had here: app extension media with its extra info. */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {

	public String extInfo;
}
