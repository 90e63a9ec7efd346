/*
 * Drives the music tab of MainActivity under Robolectric against the MediaServer stub that
 * TestSupport prepares on Wi-Fi. Each test clicks row views and checks the results in the
 * fragment's shared MediaPlayer, the files under StoragePaths, the download_finish_list text and
 * the server's request and like counts. setUp waits until three rows are listed and every song's
 * source and lyrics URL hash is in the finish list. It then registers a 125000 ms duration for
 * each song file, so playback can end on a fake clock. Time moves only through idle, which runs
 * the main looper; TestSupport.waitFor polls for work done off the main thread.
 */
package com.alsaza.tanwan.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.TestSupport;
import com.alsaza.tanwan.activity.MainActivity;
import com.alsaza.tanwan.activity.MusicDetailActivity;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.MusicData;
import com.alsaza.tanwan.data.MusicList;
import com.alsaza.tanwan.stubserver.MediaServer;
import com.alsaza.tanwan.utils.FileUtils;
import com.alsaza.tanwan.utils.PreferenceUtils;
import com.alsaza.tanwan.utils.StoragePaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** The music tab's rows (play, countdown, like, switch) and the song detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class MusicTest {
	MediaServer server;
	MainActivity activity;
	ListView list;
	/**
	 * Read from the adapter's fragment field once the list has loaded; tests then read its
	 * musicItems, player and isPlaying directly.
	 */
	MusicFragment frag;

	@Before
	public void setUp() throws Exception {
		// prepare returns the stub server whose request counts and like counts the tests compare
		// against later.
		server = TestSupport.prepare(ConnectivityManager.TYPE_WIFI);
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.music_tab).performClick();
		list = activity.findViewById(R.id.music_list);
		// Clicking the tab makes music_list load; waitFor polls until its first page of three rows
		// is in.
		TestSupport.waitFor("the first music page", () -> list.getCount() == 3);
		frag = ((MusicAdapter) list.getAdapter()).fragment;
		// Each entry in the finish list is a URL's hashCode followed by a comma, so the trailing
		// comma keeps a hash such as 12 from matching inside 123.
		TestSupport.waitFor("the songs and lyrics", () -> {
			for (MusicData d : frag.musicItems) {
				if (!done().contains(d.getSrcUrl().hashCode() + ",") || !done().contains(d.getLrcUrl().hashCode() + ",")) {
					return false;
				}
			}
			return true;
		});
		for (MusicData d : frag.musicItems) {
			// Robolectric's ShadowMediaPlayer needs media info for a data source before it can
			// prepare it; 125000 ms is 2:05, the length the countdown and detail checks count
			// from.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song(d.getName())), new ShadowMediaPlayer.MediaInfo(125000, 0));
		}
		// Rebinding and then idling lays the rows out again with the loaded data before any test
		// reads their views.
		frag.adapter.notifyDataSetChanged();
		idle(0);
	}

	@Test
	public void playAndPauseInRow() {
		MusicViewHolder a = row(0), b = row(1);
		// The first click points the player at row 0's file and starts it, so the icon turns to
		// pause.
		a.playIv.performClick();
		assertEquals(DataSource.toDataSource(song("雨后")), shadowOf(frag.player).getDataSource());
		assertTrue(frag.player.isPlaying());
		assertEquals(R.drawable.player_pause, icon(a.playIv));
		// A click on the playing row pauses it rather than restarting; the next click resumes, so
		// row 1's click below has to switch away from a playing song.
		a.playIv.performClick();
		assertFalse(frag.player.isPlaying());
		assertEquals(R.drawable.player_play, icon(a.playIv));
		a.playIv.performClick();
		// Row 1 takes over the single shared player, and row 0's icon is set back to play.
		b.playIv.performClick();
		assertEquals(DataSource.toDataSource(song("青石小巷")), shadowOf(frag.player).getDataSource());
		assertTrue(frag.player.isPlaying());
		assertEquals(R.drawable.player_pause, icon(b.playIv));
		assertEquals(R.drawable.player_play, icon(a.playIv));
		// a song whose file won't load doesn't show as playing
		ShadowMediaPlayer.addException(DataSource.toDataSource(song(frag.musicItems.get(2).getName())), new IOException());
		row(2).playIv.performClick();
		assertFalse(frag.isPlaying);
		assertEquals(R.drawable.player_play, icon(row(2).playIv));
	}

	@Test
	public void countdownThenNextSong() throws Exception {
		MusicViewHolder a = row(0);
		MusicData old = frag.musicItems.get(0);
		String src = old.getSrcUrl(), lrc = old.getLrcUrl();
		a.playIv.performClick();
		// Advancing 125000 ms plays the song to its end; the row then shows a countdown that
		// starts at 11 seconds.
		idle(125000);
		assertEquals(View.VISIBLE, a.nowPlayingTv.getVisibility());
		assertEquals(tips(R.string.music_count_down_tips_txt, 11), a.nowPlayingTv.getText().toString());
		// Five more seconds take the count from 11 to 6, one step per second.
		idle(5000);
		assertEquals(tips(R.string.music_count_down_tips_txt, 6), a.nowPlayingTv.getText().toString());
		// Seven more seconds make 12 since the end, and the countdown finishes. For an unliked
		// song on Wi-Fi, the row text hides, and the song file, the lyrics file lrcDir plus id 1
		// and both finish-list entries are removed.
		idle(7000);
		assertEquals(View.INVISIBLE, a.nowPlayingTv.getVisibility());
		assertFalse(new File(song("雨后")).exists());
		assertFalse(new File(StoragePaths.lrcDir + 1).exists());
		assertFalse(done().contains(src.hashCode() + ","));
		assertFalse(done().contains(lrc.hashCode() + ","));
		// The replacement comes from the stub server off the main thread, so waitFor polls until
		// row 0 shows Northern Star with id 8 and its lyrics file lrcDir plus 8 exists.
		TestSupport.waitFor("the next song", () -> "Northern Star".equals(row(0).nameTv.getText().toString()));
		assertEquals(8, frag.musicItems.get(0).getId());
		TestSupport.waitFor("its lyrics", () -> new File(StoragePaths.lrcDir + 8).exists());
	}

	@Test
	public void likedSongIsKeptAndOffWifiNotReplaced() throws Exception {
		MusicViewHolder a = row(0);
		// Liking before playing changes the countdown text to the _change variant, which still
		// starts at 11.
		a.likeLayout.performClick();
		a.playIv.performClick();
		idle(125000);
		assertEquals(tips(R.string.music_count_down_tips_txt_change, 11), a.nowPlayingTv.getText().toString());
		// The network turns to mobile during the countdown, and the music.php count is noted, so
		// the test can show that no replacement is requested.
		TestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE);
		int asked = server.requestCount("music.php");
		// After 12 s the countdown is over, and the liked song keeps its file, its lyrics and its
		// finish-list entry.
		idle(12000);
		assertEquals(View.INVISIBLE, a.nowPlayingTv.getVisibility());
		assertEquals(View.INVISIBLE, a.progressBar.getVisibility());
		assertTrue(new File(song("雨后")).exists());
		assertTrue(new File(StoragePaths.lrcDir + 1).exists());
		assertTrue(done().contains(frag.musicItems.get(0).getSrcUrl().hashCode() + ","));
		// The 300 ms sleep gives any background request time to reach the server before the count
		// is compared; row 0 must still hold id 1.
		Thread.sleep(300);
		idle(0);
		assertEquals(asked, server.requestCount("music.php"));
		assertEquals(1, frag.musicItems.get(0).getId());
	}

	@Test
	public void likeOnce() throws Exception {
		// before is the server's like count for music id 1, and count is the one the row was
		// loaded with; each should rise by exactly one.
		int before = server.liker("music", 1), count = frag.musicItems.get(0).getLiker();
		MusicViewHolder a = row(0);
		a.likeLayout.performClick();
		assertEquals(R.drawable.abc_btn_rating_star_on_mtrl_alpha, icon(a.likeIv));
		assertEquals(count + 1 + "", a.likeCountTv.getText().toString());
		// The new count is written back to the cached music_data page, and a copy of the song, not
		// the row's own object, becomes the single entry of music_like_list.
		assertEquals(count + 1, ((MusicList) CacheManager.getOrLoad("music_data")).getList().get(0).getLiker());
		MusicList liked = (MusicList) CacheManager.getOrLoad("music_like_list");
		assertEquals(1, liked.getList().size());
		assertEquals(1, liked.getList().get(0).getId());
		assertNotSame(frag.musicItems.get(0), liked.getList().get(0));
		// The server update is sent off the main thread, so it is awaited; after rebinding, the
		// star must still show as on.
		TestSupport.waitFor("the server's like", () -> server.liker("music", 1) == before + 1);
		frag.adapter.notifyDataSetChanged();
		idle(0);
		assertEquals(R.drawable.abc_btn_rating_star_on_mtrl_alpha, icon(row(0).likeIv));
		// A second like is refused with a toast. It adds nothing to the like list, and after a 300
		// ms wait the server count is still before plus one.
		row(0).likeLayout.performClick();
		assertEquals("已经赞过啦~~", ShadowToast.getTextOfLatestToast());
		assertEquals(1, liked.getList().size());
		Thread.sleep(300);
		assertEquals(before + 1, server.liker("music", 1));
	}

	@Test
	public void switchThreeTimesADay() throws Exception {
		int asked = server.requestCount("music.php");
		MusicViewHolder a = row(0), b = row(1);
		// Switching the playing row stops the player and hides play behind a progress bar. It also
		// deletes the old file and its finish-list entry before the new song arrives.
		a.playIv.performClick();
		a.switchTv.performClick();
		assertFalse(frag.player.isPlaying());
		assertEquals(R.drawable.player_play, icon(a.playIv));
		assertEquals(View.INVISIBLE, a.playIv.getVisibility());
		assertEquals(View.VISIBLE, a.progressBar.getVisibility());
		assertFalse(new File(song("雨后")).exists());
		assertFalse(done().contains("http://media.example/files/m1.mp3".hashCode() + ","));
		TestSupport.waitFor("the next song", () -> "Northern Star".equals(row(0).nameTv.getText().toString()));
		// switching a song in its countdown stops the countdown
		b.playIv.performClick();
		// After 125000 ms row 1 is in its countdown, and switching it must hide the countdown text
		// at once.
		idle(125000);
		b.switchTv.performClick();
		assertEquals(View.INVISIBLE, b.nowPlayingTv.getVisibility());
		TestSupport.waitFor("the next song", () -> "Paper Boats".equals(row(1).nameTv.getText().toString()));
		idle(12000);
		row(2).switchTv.performClick();
		// Three switches make exactly three music.php requests; the fourth is refused with a toast
		// and sends none.
		TestSupport.waitFor("three asks", () -> server.requestCount("music.php") == asked + 3);
		row(0).switchTv.performClick();
		assertEquals("每天最多切换三首音乐哦~~", ShadowToast.getTextOfLatestToast());
		// The day's switch count is kept in preferences under the current date formatted yyyyMMdd
		// followed by music, and it reads 3 here.
		String key = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "music";
		assertEquals(3, PreferenceUtils.getInt(activity, key, -1));
		Thread.sleep(300);
		idle(0);
		assertEquals(asked + 3, server.requestCount("music.php"));
		// Row 0 still holds Northern Star, so the refused switch changed nothing.
		assertEquals("Northern Star", frag.musicItems.get(0).getName());
	}

	@Test
	public void detail() throws Exception {
		// Tapping the song picture starts MusicDetailActivity with the MusicData as the
		// Serializable extra musicData, and the test builds that activity from the same intent.
		row(0).songBgIv.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MusicDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, ((MusicData) intent.getSerializableExtra("musicData")).getId());
		MusicDetailActivity d = Robolectric.buildActivity(MusicDetailActivity.class, intent).setup().get();
		assertEquals("周晴", text(d, R.id.music_name));
		assertEquals("雨后", text(d, R.id.music_artist));
		assertEquals("by:Lily", text(d, R.id.music_author));
		assertEquals("2014-11-16", text(d, R.id.music_date));
		// music_source holds the lyrics read from lrcDir plus id 1, one line per lyric line.
		assertEquals("雨后的天空很蓝\n彩虹挂在窗前\nHello, rainbow\n明天会更好", text(d, R.id.music_source));
		// The activity's player field is private, so reflection reads it to check its source and
		// state.
		Field f = MusicDetailActivity.class.getDeclaredField("player");
		f.setAccessible(true);
		MediaPlayer player = (MediaPlayer) f.get(d);
		ImageView play = d.findViewById(R.id.music_play);
		SeekBar bar = d.findViewById(R.id.music_seekbar);
		play.performClick();
		assertEquals(DataSource.toDataSource(song("雨后")), shadowOf(player).getDataSource());
		assertTrue(player.isPlaying());
		assertEquals(R.drawable.stopdetail, icon(play));
		// The seek bar's maximum is the song's duration, 125000 ms, which text_total shows as
		// 02:05.
		assertEquals(125000, bar.getMax());
		assertEquals("02:05", text(d, R.id.text_total));
		idle(3000);
		// The progress text is updated by posted work, so after 3 s of looper time waitFor polls
		// until it reads 00:03.
		TestSupport.waitFor("the progress", () -> "00:03".equals(text(d, R.id.text_progress)));
		assertEquals(3, bar.getProgress() / 1000);
		play.performClick();
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.musicplay, icon(play));
		Thread.sleep(100);
		// After the pause, setting the bar to 60000 and calling the listener's onStopTrackingTouch
		// is what seeks the player there.
		bar.setProgress(60000);
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		idle(0);
		assertEquals(60000, player.getCurrentPosition());
		d.findViewById(R.id.btn_back).performClick();
		assertTrue(d.isFinishing());
		// With the lyrics file deleted, a freshly built detail screen shows empty lyrics.
		new File(StoragePaths.lrcDir + 1).delete();
		MusicDetailActivity e = Robolectric.buildActivity(MusicDetailActivity.class, intent).setup().get();
		assertEquals("", text(e, R.id.music_source));
		// a song whose file won't load doesn't show as playing
		ShadowMediaPlayer.addException(DataSource.toDataSource(song("雨后")), new IOException());
		e.findViewById(R.id.music_play).performClick();
		assertEquals(R.drawable.musicplay, icon(e.findViewById(R.id.music_play)));
		// The failed load leaves the play icon unchanged and the bar at a fresh SeekBar's default
		// maximum of 100.
		assertEquals(100, ((SeekBar) e.findViewById(R.id.music_seekbar)).getMax());
	}

	/**
	 * getChildAt only reaches rows the list has laid out, so i must be a visible position; each
	 * row keeps its MusicViewHolder as its tag.
	 */
	private MusicViewHolder row(int i) {
		return (MusicViewHolder) list.getChildAt(i).getTag();
	}

	/**
	 * Song files are named by the hashCode of the song name under musicDir.
	 */
	private static String song(String name) {
		return StoragePaths.musicDir + name.hashCode();
	}

	/**
	 * The finish list is read again on every call, so each check sees the file as it is at that
	 * moment.
	 */
	private static String done() {
		return FileUtils.readText(StoragePaths.dataDir + "download_finish_list");
	}

	/**
	 * Fills the countdown resource's format with a number of seconds, such as 11, so it can be
	 * compared with the row text exactly.
	 */
	private String tips(int res, int seconds) {
		return String.format(activity.getString(res), seconds);
	}

	/**
	 * Icons are compared by the resource id the shadow drawable was created from, not by pixels.
	 */
	private static int icon(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void idle(long ms) {
		// Runs the paused main looper through ms of fake time; 0 only runs the tasks that are
		// already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
