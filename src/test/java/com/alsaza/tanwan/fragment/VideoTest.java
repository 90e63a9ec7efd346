/*
 * Drives the video tab of MainActivity under Robolectric against the MediaServer stub, checking
 * row views, local files, the download finish list and server request counts. setUp waits for the
 * first page and records the first video's source URL hash and its file under videoDir. It waits
 * until that hash is in the finish list, refreshes the adapter and stores the video.php count as
 * the baseline asked. Views are read through row, which idles the main looper first and looks only
 * at the first row. The play flow runs through VideoPlayActivity, either by feeding its result
 * back or by calling the fragment's onActivityResult directly.
 */
package com.alsaza.tanwan.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.TestSupport;
import com.alsaza.tanwan.activity.MainActivity;
import com.alsaza.tanwan.activity.VideoPlayActivity;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.VideoData;
import com.alsaza.tanwan.data.VideoList;
import com.alsaza.tanwan.stubserver.MediaServer;
import com.alsaza.tanwan.utils.FileUtils;
import com.alsaza.tanwan.utils.StoragePaths;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;

/** The video tab's jobs: play, countdown and replacement, like, change. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	private MediaServer server;
	private MainActivity main;
	private ListView list;
	private EnjoyVideoFragment frag;
	/**
	 * The first video's file, videoDir plus the hashCode of its name; countdown and change delete
	 * it, but a liked video on mobile keeps it.
	 */
	private File file;
	/**
	 * The first video's source URL hashCode as text, looked for in the finish list with contains.
	 */
	private String hash;
	/**
	 * The video.php requests made during setup, so tests count only their own.
	 */
	private int asked;

	@Before
	public void setUp() throws Exception {
		server = TestSupport.prepare(ConnectivityManager.TYPE_WIFI);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		list = main.findViewById(R.id.video_list);
		TestSupport.waitFor("the first page", () -> list.getCount() > 0);
		frag = ((VideoAdapter) list.getAdapter()).fragment;
		hash = String.valueOf(frag.videoItems.get(0).getSrcUrl().hashCode());
		file = new File(StoragePaths.videoDir + frag.videoItems.get(0).getName().hashCode());
		// Each test therefore starts with the first video fully downloaded.
		TestSupport.waitFor("the download", () -> finished().contains(hash));
		frag.adapter.refresh();
		asked = server.requestCount("/video.php");
	}

	private String finished() {
		return FileUtils.readText(StoragePaths.dataDir + "download_finish_list");
	}

	private View row(int id) {
		// Idling first lets pending rebinds land before the view is looked up in row 0.
		shadowOf(Looper.getMainLooper()).idle();
		return list.getChildAt(0).findViewById(id);
	}

	private String name() {
		return ((TextView) row(R.id.video_item_subtitle)).getText().toString();
	}

	private int res(int id) {
		return shadowOf(((ImageView) row(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void play() {
		// Play marks id 2 as playingItem and starts VideoPlayActivity for a result, with the name
		// in videoName.
		row(R.id.video_play).performClick();
		assertEquals(2, frag.playingItem.id);
		Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("City Lights", intent.getStringExtra("videoName"));
		VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
		android.widget.VideoView view = player.findViewById(R.id.video_view);
		ShadowVideoView video = shadowOf(view);
		// The player is given the local file path, not a URL, and is already playing after setup.
		assertEquals(file.getPath(), video.getVideoPath());
		assertTrue(view.isPlaying());
		// Completion sets RESULT_OK with video_finished_flag true and finishes the player.
		video.getOnCompletionListener().onCompletion(null);
		assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
		assertTrue(shadowOf(player).getResultIntent().getBooleanExtra("video_finished_flag", false));
		assertTrue(player.isFinishing());

		// Built without an intent, the player activity puts no views in its content frame.
		VideoPlayActivity empty = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
		assertNull(empty.findViewById(R.id.video_view));
		assertEquals(0, ((ViewGroup) empty.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void countdown() throws Exception {
		row(R.id.video_play).performClick();
		Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
		// Feeding that result back to MainActivity starts the first row's countdown.
		shadowOf(main).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("video_finished_flag", true));
		TextView tips = (TextView) row(R.id.good_listen);
		assertEquals(View.VISIBLE, tips.getVisibility());
		// 11 when no time has passed since the start, 10 once a frame has moved the clock on
		String tip = tips.getText().toString();
		assertTrue(tip, tip.equals(frag.getString(R.string.video_count_down_tips_txt, "11"))
				|| tip.equals(frag.getString(R.string.video_count_down_tips_txt, "10")));
		// While the countdown runs, the cover shows home_bg and play is hidden.
		assertEquals(R.drawable.home_bg, res(R.id.video_cover));
		assertEquals(View.INVISIBLE, row(R.id.video_play).getVisibility());
		// Twelve seconds end the countdown. The unliked video's file and finish entry are deleted,
		// and one video.php request brings 山间云雾 with id 9.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		assertFalse(file.exists());
		assertFalse(finished().contains(hash));
		TestSupport.waitFor("the next video", () -> name().equals("山间云雾"));
		assertEquals(asked + 1, server.requestCount("/video.php"));
		assertEquals(9, frag.videoItems.get(0).getId());
	}

	@Test
	public void like() throws Exception {
		// n is the like count expected after one like; sent is the like.php count before it.
		int n = frag.videoItems.get(0).getLiker() + 1, sent = server.requestCount("/like.php");
		row(R.id.item_like_container).performClick();
		assertEquals(R.drawable.video_liked_icon, res(R.id.item_like));
		assertEquals("" + n, ((TextView) row(R.id.video_item_title)).getText().toString());
		// The new count is written to the cached video_data page, and a separate copy of id 2 is
		// put in video_like_list.
		assertEquals(n, ((VideoList) CacheManager.getOrLoad("video_data")).getList().get(0).getLiker());
		VideoData liked = ((VideoList) CacheManager.getOrLoad("video_like_list")).getList().get(0);
		assertEquals(2, liked.getId());
		assertNotSame(frag.videoItems.get(0), liked);
		// The test waits for both the server count and the like list saved to disk, so the second
		// click comes after the first one has settled.
		TestSupport.waitFor("the like", () -> server.liker("video", 2) == n
				&& CacheManager.loadFromDisk("video_like_list") != null);
		row(R.id.item_like_container).performClick();
		// The second like is refused with a toast, sends no like.php request and leaves the count
		// at n.
		assertEquals("已经赞过啦~~", ShadowToast.getTextOfLatestToast());
		Thread.sleep(300);
		assertEquals(sent + 1, server.requestCount("/like.php"));
		assertEquals("" + n, ((TextView) row(R.id.video_item_title)).getText().toString());
	}

	@Test
	public void likedOnMobile() throws Exception {
		TestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE);
		row(R.id.item_like_container).performClick();
		row(R.id.video_play).performClick();
		// A direct onActivityResult with an empty intent is enough to start the countdown here;
		// the finished flag is not set.
		frag.onActivityResult(0, Activity.RESULT_OK, new Intent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// One second in, the liked video on mobile shows the _change text at 10.
		assertEquals(frag.getString(R.string.video_count_down_tips_txt_change, "10"),
				((TextView) row(R.id.good_listen)).getText().toString());
		// When the countdown ends the file and finish entry stay, and after 500 ms there is still
		// no new video.php request and the row keeps City Lights.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		assertTrue(file.exists());
		assertTrue(finished().contains(hash));
		assertEquals(View.INVISIBLE, row(R.id.good_listen).getVisibility());
		Thread.sleep(500);
		assertEquals(asked, server.requestCount("/video.php"));
		assertEquals("City Lights", name());
	}

	@Test
	public void cover() throws Exception {
		// The cover counts as loaded once it is a Universal Image Loader RoundedDrawable, fetched
		// from /v2.png on the stub server.
		TestSupport.waitFor("the cover", () -> ((ImageView) row(R.id.video_cover)).getDrawable()
				instanceof RoundedBitmapDisplayer.RoundedDrawable);
		assertTrue(server.requestCount("/v2.png") > 0);
	}

	@Test
	public void changeWhileCounting() throws Exception {
		row(R.id.video_play).performClick();
		frag.onActivityResult(0, Activity.RESULT_OK, new Intent());
		// Changing the counting row hides the countdown at once, and even after 12 s only that
		// change's single video.php request has been made.
		row(R.id.video_change).performClick();
		assertEquals(View.INVISIBLE, row(R.id.good_listen).getVisibility());
		TestSupport.waitFor("the new video", () -> name().equals("山间云雾"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		Thread.sleep(500);
		assertEquals(asked + 1, server.requestCount("/video.php"));
		TestSupport.waitFor("the new cover", () -> ((ImageView) row(R.id.video_cover)).getDrawable()
				instanceof RoundedBitmapDisplayer.RoundedDrawable);
	}

	@Test
	public void changeOtherRowWhileCounting() throws Exception {
		row(R.id.video_play).performClick();
		frag.onActivityResult(0, Activity.RESULT_OK, new Intent());
		// Row 1 is changed to id 9 while row 0 counts down, yet row 0's countdown still runs out,
		// deletes its file and brings id 11.
		list.getChildAt(1).findViewById(R.id.video_change).performClick();
		TestSupport.waitFor("the second row's new video", () -> frag.videoItems.get(1).getId() == 9);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		assertEquals(View.INVISIBLE, row(R.id.good_listen).getVisibility());
		assertFalse(file.exists());
		TestSupport.waitFor("the first row's new video", () -> frag.videoItems.get(0).getId() == 11);
	}

	@Test
	public void change() throws Exception {
		// Each change first deletes the current file and its finish entry; the new titles come in
		// the order 山间云雾, then 小猫学跳舞.
		row(R.id.video_change).performClick();
		assertFalse(file.exists());
		assertFalse(finished().contains(hash));
		TestSupport.waitFor("the first change", () -> name().equals("山间云雾"));
		row(R.id.video_change).performClick();
		TestSupport.waitFor("the second change", () -> name().equals("小猫学跳舞"));
		row(R.id.video_change).performClick();
		// The third change is checked by its request count rather than by the title it brings.
		TestSupport.waitFor("the third request", () -> server.requestCount("/video.php") == asked + 3);
		row(R.id.video_change).performClick();
		// A fourth change on the same day is refused with a toast and sends no request.
		assertEquals("每天最多切换三个视频哦~~", ShadowToast.getTextOfLatestToast());
		assertEquals(asked + 3, server.requestCount("/video.php"));
	}
}
