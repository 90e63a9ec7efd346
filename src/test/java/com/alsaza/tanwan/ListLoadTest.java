/*
 * Drives MainActivity against the stub media server on Wi-Fi and reads list rows back through each
 * ListView's adapter. setUp resets static state and storage before every test, so each run starts
 * with no cached lists and no files. The first test waits for the song page and for each lyric
 * file on disk to match the bundled resource. The second lets the first pages reach disk and drops
 * the in-memory copies, then checks that a second start shows the same rows with no further .php
 * request.
 */
package com.alsaza.tanwan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaza.tanwan.activity.MainActivity;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.stubserver.MediaServer;
import com.alsaza.tanwan.utils.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** The first music page comes from the server, and a restart reads both pages from disk. */
@RunWith(RobolectricTestRunner.class)
public class ListLoadTest {
	/**
	 * Expected titles in display order; video titles are read from the subtitle view, song titles
	 * from title_tv.
	 */
	private static final String[] VIDEOS = {"City Lights", "Morning Run", "海边日落"};
	private static final String[] SONGS = {"雨后", "青石小巷", "晚风"};
	private MediaServer server;

	@Before
	public void setUp() throws Exception {
		server = TestSupport.prepare(ConnectivityManager.TYPE_WIFI);
	}

	@Test
	public void firstMusicPage() throws Exception {
		ListView list = music(start());
		TestSupport.waitFor("songs", () -> list.getCount() == 3);
		assertArrayEquals(SONGS, names(list, R.id.title_tv));
		// One lyric file is expected per id 1, 3 and 5, named lrcDir plus the bare id, and its
		// bytes must equal the resource under /media/files.
		for (int id : new int[] {1, 3, 5}) {
			byte[] lrc;
			try (InputStream in = getClass().getResourceAsStream("/media/files/m" + id + ".lrc")) {
				lrc = in.readAllBytes();
			}
			File file = new File(StoragePaths.lrcDir + id);
			TestSupport.waitFor("lyrics " + id, () -> {
				// Reading can fail while the file is still being written, so any exception counts
				// as not done yet and the wait retries.
				try {
					return file.isFile() && Arrays.equals(lrc, Files.readAllBytes(file.toPath()));
				} catch (Exception e) {
					return false;
				}
			});
		}
	}

	@Test
	public void restartReadsDisk() throws Exception {
		MainActivity first = start();
		ListView songs = music(first);
		ListView videos = first.findViewById(R.id.video_list);
		TestSupport.waitFor("first pages", () -> videos.getCount() == 3 && songs.getCount() == 3);
		// Removing the in-memory entries only after they reach disk forces the second start to
		// load from storage.
		for (String key : new String[] {"video_data", "music_data"}) {
			TestSupport.waitFor(key + " on disk", () -> CacheManager.loadFromDisk(key) != null);
			CacheManager.removeCached(key);
		}
		// Counting .php requests before the restart lets the last assertion prove the second start
		// sent none.
		int sent = server.requestCount(".php");
		MainActivity second = start();
		ListView list = music(second);
		assertArrayEquals(VIDEOS, names(second.findViewById(R.id.video_list), R.id.video_item_subtitle));
		assertArrayEquals(SONGS, names(list, R.id.title_tv));
		assertEquals(sent, server.requestCount(".php"));
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static ListView music(MainActivity activity) {
		activity.findViewById(R.id.music_tab).performClick();
		// Idling runs the tab switch posted to the main looper before the list is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.findViewById(R.id.music_list);
	}

	private static String[] names(ListView list, int id) {
		shadowOf(Looper.getMainLooper()).idle();
		String[] names = new String[list.getCount()];
		for (int i = 0; i < names.length; i++) {
			// Building each row from the adapter with a null convertView reads every row, not just
			// those laid out on screen.
			names[i] = text(list.getAdapter().getView(i, null, list), id);
		}
		return names;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
