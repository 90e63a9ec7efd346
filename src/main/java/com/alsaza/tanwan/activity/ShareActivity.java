/*
 * Share sheet for one music or video item. onCreate binds six platform buttons to onClick and
 * reads the item's type, index, name and image URL from the intent; the title, text and link are
 * built from these. Each share method except SMS first checks that the platform's app is
 * installed, then fills ShareSDK parameters, registers this activity as the result listener,
 * shares, logs an analytics event and finishes. Results reach onComplete, onError or onCancel,
 * which wrap them in a Message for handleMessage on the main thread to show as a toast.
 */
package com.alsaza.tanwan.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alsaza.tanwan.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.utils.StoragePaths;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ShareActivity extends BaseActivity implements
		Handler.Callback, View.OnClickListener, PlatformActionListener {
	
	/**
	 * Set in initShareData; shareToMoments later rewrites it with the item name and a suffix.
	 */
	private String shareTitle;
	private String shareText;
	private String shareUrl;
	private String shareType;
	/**
	 * Defaults to -1 when the intent carries no index extra, and that value then goes into the
	 * link.
	 */
	private int shareIndex;
	private String shareName;
	/**
	 * Only the Weibo share uses this remote image; the others send the bundled launcher icon.
	 */
	private String shareImageUrl;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		// bindClicks wires the six share buttons, so it has to run after setContentView or
		// findViewById finds nothing.
		bindClicks();
		// initShareData fills every field the share methods read, so it runs before any click can
		// arrive.
		initShareData();
		// Counted on every opening, alongside the type-specific event fired in initShareData.
		MobclickAgent.onEvent(this, "total_share");
	}
	
	private void bindClicks() {
		findViewById(R.id.msgshare).setOnClickListener(this);
		findViewById(R.id.QQ).setOnClickListener(this);
		findViewById(R.id.QQzone).setOnClickListener(this);
		findViewById(R.id.share_weibo).setOnClickListener(this);
		findViewById(R.id.share_friends).setOnClickListener(this);
		findViewById(R.id.share_moments).setOnClickListener(this);

	}

	@Override
	protected void initImageOptions() {
		// RoundedBitmapDisplayer(0, 0) gives no corner rounding and no margin, and every load
		// state shows the same placeholder.
		this.displayOptions = new DisplayImageOptions.Builder()
	        .showImageOnLoading(R.drawable.loading_logo)
			.showImageForEmptyUri(R.drawable.loading_logo)
			.showImageOnFail(R.drawable.loading_logo)
			.showStubImage(R.drawable.loading_logo)
			.cacheInMemory().cacheOnDisc()
			.displayer(new RoundedBitmapDisplayer(0, 0))
			.build();
		
	}
	
	public void initShareData() {
		Intent intent = getIntent();
		if (intent != null) {
			shareType = intent.getStringExtra("type");
			shareIndex = intent.getIntExtra("index", -1);
			shareName = intent.getStringExtra("name");
			shareImageUrl = intent.getStringExtra("imgUrl");
			// The type is compared case-insensitively, so "Music" and "music" both count as music
			// shares and anything else counts as video.
			if(shareType.equalsIgnoreCase("music")){
				MobclickAgent.onEvent(this, "music_total_share");
			}else{
				MobclickAgent.onEvent(this, "video_total_share");	
			}
		}
		Logger.log("tanwan4", "~~~index is~~~" + shareIndex);
		// Each share method calls initSDK again before building its parameters.
		ShareSDK.initSDK(this);
		shareTitle  = "爆笑视频、品质音乐随身携带";
		// The item name is wrapped in # marks ahead of fixed promo text; this text is reused by
		// most platforms.
		shareText = "#" + shareName + "#   零流量看视频，听音乐，wifi下自动为您备货，阅后即焚，心情美美哒~";
		shareUrl = "http://share.example/wx.php?type=";
		// The link is a base address plus type and index query values; type "video" and index 3
		// give a query of type=video&index=3.
		shareUrl += shareType;
		shareUrl += "&index=";
		shareUrl += shareIndex;
	}

	@Override
	public void onEvent() {

	}

	@Override
	public boolean handleMessage(Message msg) {
		// text starts as the action's name and is kept only when arg1 is not 1, 2 or 3, because
		// those three result codes replace it.
		String text = getActionName(msg.arg2);
		Logger.log("tanwan4", "~~~~handleMessage~~~~~");
		switch (msg.arg1) {
		case 1: // 成功
			text = "分享成功";
			// A success result shows this toast and then the one below, both with the same text.
			Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
			break;
		case 2: // 失败
			text = "分享失败";
			break;
		case 3: // 取消
			text = "分享已取消";
			break;
		}
		// The application context stays valid after this activity finishes, and every share method
		// finishes right after calling share.
		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
		// Returning false lets the Handler's own handleMessage run too, and the plain Handler used
		// by the callbacks does nothing there.
		return false;
	}

	/**
	 * Posts a cancel result (arg1 3) to handleMessage on the main thread: action in arg2, platform
	 * in obj.
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		Logger.log("tanwan4", "~~~~onCancel~~~~~");
		  Message msg = new Message();
		  msg.arg1 = 3;
		  msg.arg2 = action;
		  msg.obj = platform;
		  new Handler(Looper.getMainLooper(), this).sendMessage(msg);
	}

	@Override
	public void onClick(View v) {

		// Each id maps to one share method; ids not listed fall through and are ignored.
		switch (v.getId()) {
		case R.id.msgshare: {// 短信分享
			shareToSms();
		}
			break;

		case R.id.QQ: { // QQ好友分享
			shareToQq();
		}
			break;

		case R.id.QQzone: { // Qzone分享
			shareToQzone();
		}
			break;

		case R.id.share_weibo: {// 微博分享
			shareToWeibo();
		}
			break;

		case R.id.share_friends: {// 微信分享
			shareToWechat();
		}
			break;

		case R.id.share_moments: {// 微信朋友圈分享
			shareToMoments();
		}
			break;

		}
	}

	/**
	 * Posts a success result (arg1 1) to handleMessage in the same layout.
	 */
	@Override
	public void onComplete(Platform platform, int action, HashMap arg2) {
		Logger.log("tanwan4", "~~~~onComplete~~~~~");
		  Message msg = new Message();
		  msg.arg1 = 1;
		  msg.arg2 = action;
		  msg.obj = platform;
		  new Handler(Looper.getMainLooper(), this).sendMessage(msg);
	}

	@Override
	protected void onDestroy() {
		// ShareSDK is shut down before the base class's teardown runs.
		ShareSDK.logDemoEvent(2, null);
		ShareSDK.stopSDK(this);
		super.onDestroy();
	}

	/**
	 * Posts a failure result (arg1 2); unlike the other callbacks, obj carries no platform.
	 */
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		t.printStackTrace();
		Logger.log("tanwan4", "~~~~onError~~~~~");
		  Message msg = new Message();
		  msg.arg1 = 2;
		  msg.arg2 = action;
		  new Handler(Looper.getMainLooper(), this).sendMessage(msg);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Maps a ShareSDK action code, carried in arg2, to a label; 3, 4 and any other code not listed
	 * give UNKNOWN.
	 */
	public static String getActionName(int action) {
		switch (action) {
		case 1: {
			return "ACTION_AUTHORIZING";
		}
		case 2: {
			return "ACTION_GETTING_FRIEND_LIST";
		}
		case 5: {
			return "ACTION_SENDING_DIRECT_MESSAGE";
		}
		case 6: {
			return "ACTION_FOLLOWING_USER";
		}
		case 7: {
			return "ACTION_TIMELINE";
		}
		case 8: {
			return "ACTION_USER_INFOR";
		}
		case 9: {
			return "ACTION_SHARE";
		}
		}

		return "UNKNOWN";
	}
	
	/* QQ分享 */
	private void shareToQq() {

		// getApplicationInfo throws NameNotFoundException when the QQ package is unknown, so the
		// user gets a toast and nothing is shared. GET_UNINSTALLED_PACKAGES also counts apps that
		// were removed with their data kept.
		try {
			getPackageManager().getApplicationInfo("com.tencent.mobileqq",
					PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this,
					R.string.notify_qq_not_install, Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return;
		}
		ShareSDK.initSDK(this);
		QQ.ShareParams sp = new QQ.ShareParams();
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setTitle(shareTitle);
		// The title link, page link and site link all point at the same share URL.
		sp.setTitleUrl(shareUrl);
		sp.setUrl(shareUrl);
		sp.setSite("示例应用");
		sp.setSiteUrl(shareUrl);
		// The bundled launcher icon is decoded into a bitmap anew on each share.
		sp.setImageData(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
		sp.setText(shareText);
		Platform qq = ShareSDK.getPlatform(this, QQ.NAME);
		qq.setPlatformActionListener(this);
		qq.share(sp);
		// The analytics event is logged once share has been called, whatever result later reaches
		// the callbacks.
		StoragePaths.logShareEvent(this, "qq_share", shareType, shareName);
		finish();
	}
	
	/* QQ空间分享 */
	private void shareToQzone() {

		try {
			// Same install check as shareToQq, against the Qzone package; the parameters mirror
			// the QQ share.
			getPackageManager().getApplicationInfo("com.qzone",
					PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this,
					R.string.notify_qzone_not_install, Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return;
		}
		ShareSDK.initSDK(this);
		QZone.ShareParams sp = new QZone.ShareParams();
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setTitle(shareTitle);
		sp.setTitleUrl(shareUrl);
		sp.setUrl(shareUrl);
		sp.setSite("示例应用");
		sp.setSiteUrl(shareUrl);
		sp.setImageData(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
		sp.setText(shareText);
		Platform qzone = ShareSDK.getPlatform(this, QZone.NAME);
		qzone.setPlatformActionListener(this);
		qzone.share(sp);
		StoragePaths.logShareEvent(this, "qzone_share", shareType, shareName);
		finish();
	}
	
	/* short message 短信分享 */
	private void shareToSms() {
		
	    // 在操作前调用一下初始化
	    ShareSDK.initSDK(this);
	    // No install check here, and the text is the title followed by the link with no separator.
	    ShortMessage.ShareParams sp = new ShortMessage.ShareParams();
	    sp.setShareType(Platform.SHARE_WEBPAGE);
	    sp.setText(shareTitle + shareUrl);
	    sp.setImageData(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
	    sp.setImagePath("");

	    Platform sms = ShareSDK.getPlatform (this, ShortMessage.NAME);
	    sms.setPlatformActionListener(this); // 设置分享事件回调
	    // 执行图文分享
	    sms.share(sp);
	    StoragePaths.logShareEvent(this, "msg_share", shareType, shareName);
	    finish();
	}
	
	/* 微博分享 */
	private void shareToWeibo() {

		try {
			getPackageManager().getApplicationInfo("com.sina.weibo",
					PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this,
					R.string.notify_sinaweibo_not_install, Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			return;
		}
		// 在操作前调用一下初始化
		ShareSDK.initSDK(this);

		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setUrl(shareUrl);
		// Weibo takes the intent's image URL instead of a decoded icon, and the link is also put
		// inside the text with a fixed signature.
		sp.setImageUrl(shareImageUrl);
		sp.setText(shareText + shareUrl + "（来自安卓客户端@示例应用）");
		
		Platform weibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
		weibo.setPlatformActionListener(this); // 设置分享事件回调
		// 执行图文分享
		weibo.share(sp);
		StoragePaths.logShareEvent(this, "weibo_share", shareType, shareName);
		finish();
	}

	/* 微信朋友圈分享 */
	private void shareToMoments() {
		try {
			// Checks the same package as shareToWechat; the two differ in the ShareSDK platform
			// and in the title they send.
			getPackageManager().getApplicationInfo("com.tencent.mm",
					PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this,
					R.string.notify_wechat_not_install, Toast.LENGTH_SHORT)
					.show();
			e.printStackTrace();
			return;
		}
		// 在操作前调用一下初始化
		ShareSDK.initSDK(this);
		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
		sp.setShareType(Platform.SHARE_WEBPAGE);
		// Rewrites the field itself: title T for item name N becomes "#N#   T" plus a fixed
		// suffix, and finish follows right after.
		shareTitle = "#" + shareName + "#" + "   " + shareTitle + "来自@示例应用"; 
		sp.setTitle(shareTitle);
		sp.setText(shareText);
		sp.setImageData(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
		sp.setUrl(shareUrl);
		Platform moments = ShareSDK.getPlatform(this, WechatMoments.NAME);
		moments.setPlatformActionListener(this); // 设置分享事件回调
		// 执行图文分享
		moments.share(sp);
		StoragePaths.logShareEvent(this, "moments_share", shareType, shareName);
		finish();
	}

	/* 微信分享 */
	private void shareToWechat() {
		try {
			getPackageManager().getApplicationInfo("com.tencent.mm",
					PackageManager.GET_UNINSTALLED_PACKAGES);
		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this,
					R.string.notify_wechat_not_install, Toast.LENGTH_SHORT)
					.show();
			e.printStackTrace();
			return;
		}
		// Moments and chat share the one client app, so both run the same install check.
		Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
		// 在操作前调用一下初始化
		ShareSDK.initSDK(this);
		Wechat.ShareParams sp = new Wechat.ShareParams();
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setTitle(shareTitle);
		sp.setText(shareText);
		sp.setImageData(null);
		sp.setImageData(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
		sp.setImagePath("");
		sp.setUrl(shareUrl);
		wechat.setPlatformActionListener(this); // 设置分享事件回调
		// 执行图文分享
		wechat.share(sp);
		StoragePaths.logShareEvent(this, "wechat_share", shareType, shareName);
		//设置分享 点击后分享页面关闭
		finish();
	}
}
