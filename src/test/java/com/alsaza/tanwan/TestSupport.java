package com.alsaza.tanwan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alsaza.tanwan.activity.MainActivity;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.event.ListenerManager;
import com.alsaza.tanwan.fragment.EnjoyVideoFragment;
import com.alsaza.tanwan.fragment.MusicFragment;
import com.alsaza.tanwan.stubserver.MediaServer;
import com.alsaza.tanwan.utils.StoragePaths;
import com.lidroid.xutils.download.DownloadManager;
import com.lidroid.xutils.download.DownloadService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests and the launcher: the stub media server as the JVM's HTTP proxy, the
 * network type, and waiting for work that other threads hand to the main looper.
 */
public final class TestSupport {
	private static MediaServer server;

	public static synchronized MediaServer server() throws Exception {
		if (server == null) {
			server = MediaServer.start();
			server.useAsProxy();
		}
		return server;
	}

	/** A test's start: static state reset, the server running, the given network. */
	public static MediaServer prepare(int networkType) throws Exception {
		reset();
		setNetwork(networkType);
		return server();
	}

	/** type is ConnectivityManager.TYPE_WIFI or TYPE_MOBILE; -1 means no network. */
	public static void setNetwork(int type) {
		Context ctx = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** Runs the main looper until the condition holds; fails after 15 s. */
	public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			Thread.sleep(20);
		}
	}

	/**
	 * Forgets what an earlier test of the same JVM left in static state and on storage: cached
	 * lists, files, listeners and the download managers the pages and DownloadService keep.
	 */
	public static void reset() throws Exception {
		for (Field field : new Field[] {MainActivity.class.getDeclaredField("downloadManager"),
				EnjoyVideoFragment.class.getDeclaredField("downloadManager"),
				MusicFragment.class.getDeclaredField("downloadManager"),
				DownloadService.class.getDeclaredField("manager")}) {
			field.setAccessible(true);
			DownloadManager manager = (DownloadManager) field.get(null);
			if (manager != null) {
				manager.stopAllDownload();
			}
			field.set(null, null);
		}
		for (String key : new String[] {"video_data", "music_data", "video_like_list", "music_like_list"}) {
			CacheManager.removeCached(key);
		}
		delete(new File(StoragePaths.dataDir).getParentFile());
		StoragePaths.initDirs();
		ListenerManager.getInstance().getListeners().clear();
		MusicFragment.finishedSongId = -1;
		EnjoyVideoFragment.playingVideoId = -1;
	}

	public static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
