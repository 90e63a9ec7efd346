/*
 * Exercises MainActivity on a mobile network with the stub media server: its tabs and ViewPager,
 * the network hint, the back-to-exit rule, the pushed joke dialog, the buttons that open the liked
 * lists, and what App sets up at start. setUp resets static state and storage and selects a mobile
 * network before every test, so the hint starts visible. A tab counts as selected by its text
 * color and by its size, which is converted from sp with the screen's scaledDensity.
 */
package com.alsaza.tanwan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaza.tanwan.App;
import com.alsaza.tanwan.R;
import com.alsaza.tanwan.TestSupport;
import com.alsaza.tanwan.event.ListenerManager;
import com.alsaza.tanwan.utils.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Set by start and read by assertTab and the tests, so start must run first.
	 */
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.prepare(ConnectivityManager.TYPE_MOBILE);
	}

	private void start(Intent intent) {
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private void assertTab(int titleId, int otherId) {
		TextView title = activity.findViewById(titleId);
		TextView other = activity.findViewById(otherId);
		float sp = activity.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(activity.getResources().getColor(R.color.red), title.getCurrentTextColor());
		// The selected tab is 20sp in red, the other 18sp in menu_item_text2; the 0.01 margin
		// absorbs float rounding.
		assertEquals(20 * sp, title.getTextSize(), 0.01);
		assertEquals(activity.getResources().getColor(R.color.menu_item_text2), other.getCurrentTextColor());
		assertEquals(18 * sp, other.getTextSize(), 0.01);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsVideoTabWithServedVideos() throws Exception {
		int sent = TestSupport.server().requestCount("/video.php");
		start(null);
		assertTab(R.id.video_title, R.id.music_title);
		assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
		ListView list = activity.findViewById(R.id.video_list);
		TestSupport.waitFor("the first video page", () -> list.getCount() == 3);
		assertEquals(sent + 1, TestSupport.server().requestCount("/video.php"));
		String[] names = {"City Lights", "Morning Run", "海边日落"};
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], text(list.getAdapter().getView(i, null, list), R.id.video_item_subtitle));
		}
		// Each field of the first row is checked against the first served video as formatted for
		// display.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("0.02MB", text(row, R.id.video_count));
		assertEquals("02:22", text(row, R.id.video_time));
		assertEquals("8", text(row, R.id.video_item_title));
		assertEquals("by:Tom", text(row, R.id.video_like_count));
	}

	@Test
	public void tabsFollowTapsAndSwipes() {
		start(null);
		ViewPager pager = activity.findViewById(R.id.viewpager);
		activity.findViewById(R.id.music_tab).performClick();
		assertEquals(1, pager.getCurrentItem());
		assertTab(R.id.music_title, R.id.video_title);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.music_indicator).getVisibility());
		// Swiping through setCurrentItem must restyle the tabs just as a tap does.
		pager.setCurrentItem(0);
		assertTab(R.id.video_title, R.id.music_title);
		activity.findViewById(R.id.video_tab).performClick();
		// Tapping the tab of the page already shown keeps currentTab at 0.
		assertEquals(0, activity.currentTab);
	}

	@Test
	public void networkHintFollowsNetworkEvents() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		activity = c.get();
		View hint = activity.findViewById(R.id.network_hint);
		// Visible at start because setUp chose a mobile network; the broadcast after switching to
		// Wi-Fi hides it once the main looper delivers it.
		assertEquals(View.VISIBLE, hint.getVisibility());
		TestSupport.setNetwork(ConnectivityManager.TYPE_WIFI);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.INVISIBLE, hint.getVisibility());
		// the closed screen and its pages take no more events
		c.pause().stop().destroy();
		assertTrue(ListenerManager.getInstance().getListeners().isEmpty());
	}

	@Test
	public void secondBackWithinTwoSecondsExits() throws Exception {
		start(null);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back press is consumed and only shows the exit tip.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(activity.getString(R.string.txt_exit_app_tip), ShadowToast.getTextOfLatestToast());
		// Waiting just over two seconds makes the next press count as a new first press, so only
		// the third press, right after it, finishes the activity.
		Thread.sleep(2100);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pushShowsJokeUntilAButtonIsTapped() {
		start(null);
		assertFalse(activity.jokeDialog.isShowing());
		// A second start with the push extras replaces activity; its dialog shows the jokes extra
		// because from is baidu_push.
		start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("from", "baidu_push").putExtra("jokes", "今天的笑话"));
		Dialog dialog = activity.jokeDialog;
		assertTrue(dialog.isShowing());
		assertEquals("今天的笑话", ((TextView) dialog.findViewById(R.id.jokes_tv)).getText().toString());
		dialog.findViewById(R.id.joke_ok_btn).performClick();
		assertFalse(dialog.isShowing());
		// The dialog is shown again so the cancel button can be checked to close it as well.
		dialog.show();
		dialog.findViewById(R.id.joke_cancel_btn).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void topButtonsOpenLikedLists() {
		start(null);
		// The settings button opens the liked songs and the search button the liked videos.
		activity.findViewById(R.id.settings).performClick();
		assertEquals(MusicLikeListActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.search).performClick();
		assertEquals(VideoLikeListActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void appStartMakesFoldersAndImageLoader() {
		// Deleting the storage root first proves App.onCreate recreates each folder rather than
		// finding them left by reset.
		TestSupport.delete(new File(StoragePaths.dataDir).getParentFile());
		RuntimeEnvironment.getApplication().onCreate();
		for (String dir : new String[] {StoragePaths.pictureDir, StoragePaths.lrcDir, StoragePaths.musicDir,
				StoragePaths.videoDir, StoragePaths.dataDir}) {
			assertTrue(dir, new File(dir).isDirectory());
		}
		// A positive width shows App filled displayMetrics from the running display.
		assertTrue(App.displayMetrics.widthPixels > 0);
		assertTrue(com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited());
	}
}
