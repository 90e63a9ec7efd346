/*
 * Handles requests arriving from WeChat through the ShareSDK handler activity. A get-message
 * request brings this app to the front through its own launch intent. A show-message request that
 * carries an app-extend object shows its extInfo text.
 */
package com.alsaza.tanwan.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity{

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage message) {
		Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());  
		startActivity(iLaunchMyself);  
		
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// A null message, or a media object of any other type, is ignored.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();

		}		
	}

}
