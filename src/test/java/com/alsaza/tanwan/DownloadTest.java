/*
 * Robolectric tests run MainActivity against the stub MediaServer, switching the network type
 * through TestSupport. They judge the results by the files on disk, the finish list, the rows read
 * back from download.db by a new DownloadManager, and the server's request counts, polling with
 * waitFor until each condition holds.
 */
package com.alsaza.tanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alsaza.tanwan.activity.MainActivity;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.MusicList;
import com.alsaza.tanwan.fragment.MusicAdapter;
import com.alsaza.tanwan.stubserver.MediaServer;
import com.alsaza.tanwan.utils.FileUtils;
import com.alsaza.tanwan.utils.StoragePaths;
import com.alsaza.tanwan.view.CircleProgressBar;
import com.lidroid.xutils.download.DownloadInfo;
import com.lidroid.xutils.download.DownloadManager;
import com.lidroid.xutils.download.DownloadService;
import com.lidroid.xutils.http.HttpHandler.State;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

/** Songs, videos and lyrics download on wifi, stop with the page and resume. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	/**
	 * The served originals; downloaded sizes and lyric text are compared against them.
	 */
	private static final String FILES = "stubs/server/data/files/";
	/** The first page's media: name, served file. */
	private static final String[][] MEDIA = {{"City Lights", "v2.mp4"}, {"Morning Run", "v4.mp4"},
			{"海边日落", "v7.mp4"}, {"雨后", "m1.mp3"}, {"青石小巷", "m3.mp3"}, {"晚风", "m5.mp3"}};
	private MediaServer server;
	private Application app;

	@Before
	public void setUp() throws Exception {
		server = TestSupport.prepare(ConnectivityManager.TYPE_WIFI);
		app = RuntimeEnvironment.getApplication();
	}

	/** Starts the app, opens the music page and scrolls both lists to their last row. */
	private static ActivityController<MainActivity> launch() throws Exception {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		c.get().findViewById(R.id.music_tab).performClick();
		for (int id : new int[] {R.id.video_list, R.id.music_list}) {
			ListView list = c.get().findViewById(id);
			// Rows arrive asynchronously, so the count is polled until it reaches 3 before the
			// last row is selected.
			TestSupport.waitFor("rows", () -> list.getCount() == 3);
			list.setSelection(2);
		}
		return c;
	}

	private static File local(String[] m) {
		// Videos go to videoDir and songs to musicDir, named by the hashCode of the medium's name.
		return new File((m[1].endsWith(".mp4") ? StoragePaths.videoDir : StoragePaths.musicDir) + m[0].hashCode());
	}

	/** Every medium whole at its path and in the finish list. */
	private static boolean done() {
		String list = FileUtils.readText(StoragePaths.dataDir + "download_finish_list");
		for (String[] m : MEDIA) {
			// A medium counts only when its size equals the served file's and the finish list
			// holds its URL's hash followed by a comma, as DownloadManager appends it.
			if (local(m).length() != new File(FILES + m[1]).length()
					|| !list.contains(("http://media.example/files/" + m[1]).hashCode() + ",")) {
				return false;
			}
		}
		return true;
	}

	private static boolean lyrics() {
		for (int id : new int[] {1, 3, 5}) {
			String text = FileUtils.readText(StoragePaths.lrcDir + id);
			// readText returns "" for a missing file, so the isEmpty check fails a lyric that was
			// never downloaded.
			if (text.isEmpty() || !text.equals(FileUtils.readText(FILES + "m" + id + ".lrc"))) {
				return false;
			}
		}
		return true;
	}

	private static void rows(ListView list, int play, int progress) {
		assertEquals(3, list.getCount());
		for (int i = 0; i < 3; i++) {
			// Builds fresh views from the adapter instead of the list's children, so all three
			// rows are checked whatever is on screen.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(View.VISIBLE, row.findViewById(play).getVisibility());
			assertEquals(View.INVISIBLE, row.findViewById(progress).getVisibility());
		}
	}

	/** Whether a row of the list shows a download between 0 and 100 %. */
	private static boolean loading(MainActivity a, int listId, int barId) {
		ListView list = a.findViewById(listId);
		// Only laid-out children are read; a value strictly between 0 and 100 means a download is
		// partway through.
		for (int i = 0; i < list.getChildCount(); i++) {
			int p = ((CircleProgressBar) list.getChildAt(i).findViewById(barId)).getProgress();
			if (p > 0 && p < 100) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void wifiDownloadsRows() throws Exception {
		MainActivity a = launch().get();
		TestSupport.waitFor("downloads", DownloadTest::done);
		rows(a.findViewById(R.id.video_list), R.id.video_play, R.id.mp3_download_progress);
		rows(a.findViewById(R.id.music_list), R.id.play_iv, R.id.progress_bar);
	}

	@Test
	public void mobileStartsNothing() throws Exception {
		// A baseline, so only media requests made after the switch to mobile are compared.
		int before = server.requestCount(".mp4") + server.requestCount(".mp3");
		TestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE);
		launch();
		// Lyrics still download on mobile; waiting for them gives the page time to start any media
		// it would.
		TestSupport.waitFor("lyrics", DownloadTest::lyrics);
		assertEquals(before, server.requestCount(".mp4") + server.requestCount(".mp3"));
	}

	@Test
	public void stopsWithPageAndResumesOnWifi() throws Exception {
		server.holdMedia();
		List<DownloadInfo> stored;
		try {
			ActivityController<MainActivity> c = launch();
			MainActivity a = c.get();
			TestSupport.waitFor("progress", () -> loading(a, R.id.video_list, R.id.mp3_download_progress)
					|| loading(a, R.id.music_list, R.id.progress_bar));
			c.pause().stop().destroy();
			// A new manager reads the rows back from download.db, so this checks what was saved,
			// not the in-memory list.
			stored = new DownloadManager(app).getDownloadInfoList();
			for (DownloadInfo d : stored) {
				// && binds tighter than ||, so a row passes when it is CANCELLED, or when it is a
				// finished .lrc row.
				assertTrue(d.getDownloadUrl(), d.getState() == State.CANCELLED
						|| d.getState() == State.SUCCESS && d.getDownloadUrl().endsWith(".lrc"));
			}
		} finally {
			server.releaseMedia();
		}
		// The launch on mobile must start nothing; the switch to wifi and the connectivity
		// broadcast are what must resume the cancelled rows.
		TestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE);
		Robolectric.buildActivity(MainActivity.class).setup();
		TestSupport.setNetwork(ConnectivityManager.TYPE_WIFI);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		TestSupport.waitFor("resumed downloads", DownloadTest::done);
		// Resuming reuses the stored rows, so no new rows are added.
		assertEquals(stored.size(), new DownloadManager(app).getDownloadInfoList().size());
	}

	/** Rebinds the rows a few times on the main looper. */
	private static void rebind(ListView list) throws InterruptedException {
		for (int i = 0; i < 3; i++) {
			((MusicAdapter) list.getAdapter()).refresh();
			// Idling the main looper runs the posted view updates after each refresh; the sleep
			// gives download threads time between rebinds.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
	}

	@Test
	public void songUrlWithSpaceDownloadsOnce() throws Exception {
		String song = "{id:%d,name:'%s',singer:'',picurl:'',srcurl:'http://media.example/files/%s?v=a b',"
				+ "lrcurl:'http://media.example/files/m1.lrc',recommend:'',style:'',liker:1,createtime:''}";
		// Seeds the music cache with two songs whose source URLs carry a space in the query.
		CacheManager.store("music_data", MusicList.fromJson(new JSONArray("[" + String.format(song, 1, "雨后", "m1.mp3")
				+ "," + String.format(song, 2, "无", "none.mp3") + "]")));
		// Each expected count is one above the current count: each song must be requested exactly
		// once.
		int song1 = server.requestCount("/m1.mp3") + 1, song2 = server.requestCount("/none.mp3") + 1;
		server.holdMedia();
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		a.findViewById(R.id.music_tab).performClick();
		ListView list = a.findViewById(R.id.music_list);
		try {
			TestSupport.waitFor("both songs asked for", () -> server.requestCount("/m1.mp3") == song1
					&& server.requestCount("/none.mp3") == song2);
			rebind(list);
		} finally {
			server.releaseMedia();
		}
		// DownloadManager hashes the URL with %20 turned back into a space, so the expected key
		// uses the literal space.
		TestSupport.waitFor("the song", () -> FileUtils.readText(StoragePaths.dataDir + "download_finish_list")
				.contains("http://media.example/files/m1.mp3?v=a b".hashCode() + ","));
		rebind(list);
		assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.play_iv).getVisibility());
		// Unchanged counts after the rebinds mean neither song was requested a second time.
		assertEquals(song1, server.requestCount("/m1.mp3"));
		assertEquals(song2, server.requestCount("/none.mp3"));
	}

	@Test
	public void failedRowIsKept() throws Exception {
		DownloadManager m = DownloadService.getDownloadManager(app);
		String url = "http://media.example/files/none.mp3";
		long id = m.addNewDownload(false, url, "none", StoragePaths.musicDir + "none", null, true, false, null);
		TestSupport.waitFor("failure", () -> m.getDownloadInfoList().get(0).getState() == State.FAILURE);
		// A failed download must keep its row in download.db with its id, URL and autoResume, and
		// add nothing to the finish list.
		List<DownloadInfo> stored = new DownloadManager(app).getDownloadInfoList();
		assertEquals(1, stored.size());
		DownloadInfo d = stored.get(0);
		assertEquals(id, d.getId());
		assertEquals(State.FAILURE, d.getState());
		assertEquals(url, d.getDownloadUrl());
		assertTrue(d.isAutoResume());
		assertEquals("", FileUtils.readText(StoragePaths.dataDir + "download_finish_list"));
	}
}
