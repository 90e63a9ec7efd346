/*
 * Checks how ShareActivity passes a row's type, index, name and image to the share platforms, and
 * how WXEntryActivity answers WeChat requests. Each test starts from TestSupport.reset, then opens
 * ShareActivity with the four extras a list row sends and clicks a platform button. What a
 * platform received is read back with getShareParams, and the result toast is checked only after
 * idling the main looper, where it is posted. A platform's app counts as installed only if its
 * package was registered with the shadow package manager.
 */
package com.alsaza.tanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;

import com.alsaza.tanwan.activity.MainActivity;
import com.alsaza.tanwan.activity.ShareActivity;
import com.alsaza.tanwan.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sharing a row through ShareActivity, and the WeChat entry. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * Title used by most platforms; Sina Weibo gets no title, and the WeChat Moments title wraps
	 * it with the song name and a sign-off.
	 */
	private static final String T = "爆笑视频、品质音乐随身携带";
	/**
	 * Button order that the names, titles and notes arrays below follow; index 2 is the Weibo
	 * button.
	 */
	private static final int[] IDS = {R.id.QQ, R.id.QQzone, R.id.share_weibo, R.id.share_friends, R.id.share_moments};

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
	}

	private static ShareActivity open() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("type", "music")
				.putExtra("index", 5).putExtra("name", "晚风").putExtra("imgUrl", "http://media.example/files/m5.png");
		return Robolectric.buildActivity(ShareActivity.class, i).setup().get();
	}

	/**
	 * Reads back the parameters last set on the named platform.
	 */
	private static Platform.ShareParams sent(String name) {
		return ShareSDK.getPlatform(null, name).getShareParams();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void rowShareOpensAndSends() throws Exception {
		TestSupport.server();
		TestSupport.setNetwork(ConnectivityManager.TYPE_WIFI);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView videos = main.findViewById(R.id.video_list);
		// getChildCount waits for rows to be laid out, since the click below needs a real child
		// view.
		TestSupport.waitFor("the first video page", () -> videos.getChildCount() > 0);
		videos.getChildAt(0).findViewById(R.id.recommend_thumb).performClick();
		Intent i = shadowOf(main).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), i.getComponent().getClassName());
		// One joined string compares all four extras at once; the first row is video id 2 with its
		// served image.
		assertEquals("video|2|City Lights|http://media.example/files/v2.png", i.getStringExtra("type") + "|"
				+ i.getIntExtra("index", -1) + "|" + i.getStringExtra("name") + "|" + i.getStringExtra("imgUrl"));
		ShareActivity s = Robolectric.buildActivity(ShareActivity.class, i).setup().get();
		s.findViewById(R.id.msgshare).performClick();
		// The SMS share puts the share text and a link built from type and index into the single
		// text field.
		assertEquals(T + "http://share.example/wx.php?type=video&index=2", sent(ShortMessage.NAME).get("text"));
		// The screen finishes as soon as the share is sent, while the success toast appears only
		// after the looper runs.
		assertTrue(s.isFinishing());
		idle();
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void installedAppsGetShare() {
		// Registering these packages makes each platform's app look installed; com.tencent.mm
		// covers both WeChat buttons.
		for (String p : new String[] {"com.tencent.mobileqq", "com.qzone", "com.sina.weibo", "com.tencent.mm"}) {
			PackageInfo info = new PackageInfo();
			info.packageName = p;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
		String[] names = {QQ.NAME, QZone.NAME, SinaWeibo.NAME, Wechat.NAME, WechatMoments.NAME};
		String[] titles = {T, T, null, T, "#晚风#   " + T + "来自@示例应用"};
		String link = "type=music&index=5";
		ShareActivity s = null;
		for (int k = 0; k < IDS.length; k++) {
			s = open();
			s.findViewById(IDS[k]).performClick();
			Platform.ShareParams p = sent(names[k]);
			String text = (String) p.get("text");
			assertTrue(names[k], s.isFinishing());
			assertEquals(names[k], titles[k], p.get("title"));
			assertTrue(text, text.startsWith("#晚风#   零流量"));
			// Weibo has no separate url, so its link must end the text before the client sign-off;
			// the other platforms carry the link in url.
			assertTrue(names[k], k == 2 ? text.endsWith(link + "（来自安卓客户端@示例应用）") : ((String) p.get("url")).endsWith(link));
			// Clearing toasts first makes sure the success toast checked below comes from this
			// click, not the previous one.
			ShadowToast.reset();
			idle();
			assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("http://media.example/files/m5.png", sent(SinaWeibo.NAME).get("imageUrl"));
		// onError and onCancel are called directly on the last ShareActivity to check the failure
		// and cancel toasts, with a null platform.
		s.onError(null, 9, new Throwable("test"));
		idle();
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		s.onCancel(null, 9);
		idle();
		assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void missingAppKeepsScreen() {
		// No packages are installed, so each button only shows its not-installed note; both WeChat
		// buttons share one note.
		int[] notes = {R.string.notify_qq_not_install, R.string.notify_qzone_not_install,
				R.string.notify_sinaweibo_not_install, R.string.notify_wechat_not_install, R.string.notify_wechat_not_install};
		ShareActivity s = open();
		for (int k = 0; k < IDS.length; k++) {
			s.findViewById(IDS[k]).performClick();
			idle();
			assertEquals(s.getString(notes[k]), ShadowToast.getTextOfLatestToast());
			// One ShareActivity serves all five buttons, which works only because a missing app
			// leaves the screen open.
			assertFalse(s.isFinishing());
		}
	}

	@Test
	public void wechatEntry() {
		WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		// A message request from WeChat opens MainActivity.
		a.onGetMessageFromWXReq(new WXMediaMessage());
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		WXMediaMessage m = new WXMediaMessage();
		WXAppExtendObject o = new WXAppExtendObject();
		o.extInfo = "from WeChat";
		m.mediaObject = o;
		a.onShowMessageFromWXReq(m);
		assertEquals("from WeChat", ShadowToast.getTextOfLatestToast());
		// A media object that is not a WXAppExtendObject shows no toast, so the count stays at the
		// one from the extInfo message.
		m.mediaObject = "text";
		a.onShowMessageFromWXReq(m);
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
