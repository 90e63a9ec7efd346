/** Stand-in for ShareSDK's WechatHandlerActivity, which can't be had here: the two WeChat message hooks, empty. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

	/** WeChat asks this app for a message. */
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	/** WeChat shows a message of this app. */
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}
