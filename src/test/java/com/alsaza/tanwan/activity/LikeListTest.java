/*
 * Checks the liked-songs and liked-videos screens, whose rows come from the music_like_list and
 * video_like_list cache entries stored before each activity is built. Playback runs on
 * ShadowMediaPlayer: a data source must be registered with media info, or with an exception,
 * before the player loads it, and the path is musicDir plus the hash code of the song name. Row
 * text is read from laid-out children after idling the main looper, and icon changes are compared
 * as the resource id a drawable was created from. With both entries cleared by reset, each screen
 * finishes at once.
 */
package com.alsaza.tanwan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.TestSupport;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.MusicList;
import com.alsaza.tanwan.data.VideoList;
import com.alsaza.tanwan.utils.StoragePaths;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

/** Liked songs and liked videos lists. */
@RunWith(RobolectricTestRunner.class)
public class LikeListTest {
	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the resource id so play and pause icons compare by id rather than by drawable
	 * instance.
	 */
	private static int res(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	private static ListView shown(Activity a, int id) {
		shadowOf(Looper.getMainLooper()).idle();
		return a.findViewById(id);
	}

	@Test
	public void likedSongs() throws Exception {
		// Two liked songs in stored order; only the date part of createtime is expected on screen.
		CacheManager.store("music_like_list", MusicList.fromJson(new JSONArray("["
				+ "{id:5,name:'晚风',singer:'林小雨',picurl:'',srcurl:'',lrcurl:'',recommend:'',style:'',liker:1,createtime:'2014-11-21 20:00:00'},"
				+ "{id:3,name:'青石小巷',singer:'陈默',picurl:'',srcurl:'',lrcurl:'',recommend:'',style:'',liker:1,createtime:'2014-11-17 09:10:00'}]")));
		// Only 青石小巷 gets playable media info here; 晚风 is given a load failure further down.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StoragePaths.musicDir + "青石小巷".hashCode()),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		MusicLikeListActivity a = Robolectric.buildActivity(MusicLikeListActivity.class).setup().get();
		ListView list = shown(a, R.id.listview);
		assertEquals(2, list.getChildCount());
		View row = list.getChildAt(1);
		assertEquals("青石小巷|陈默|2014-11-17", text(row, R.id.music_title) + "|"
				+ text(row, R.id.music_subtitle) + "|" + text(row, R.id.music_ctime));
		ImageView cover = a.findViewById(R.id.singlecover);
		View all = a.findViewById(R.id.btn_playall);
		Drawable before = cover.getDrawable();
		// Play all before any song is chosen leaves the cover drawable untouched and the player
		// idle.
		all.performClick();
		assertSame(before, cover.getDrawable());
		ShadowMediaPlayer player = Shadow.extract(a.player);
		assertEquals(State.IDLE, player.getState());

		View top = a.getWindow().getDecorView();
		// The row tap and the play-all button set different icon pairs on the cover for the same
		// player states, so both paths are traced: row tap plays, second tap pauses, then play all
		// resumes and pauses.
		list.performItemClick(row, 1, 0);
		assertEquals("陈默|青石小巷", text(top, R.id.music_name) + "|" + text(top, R.id.music_artist));
		assertEquals(R.drawable.stopdetail, res(cover));
		assertEquals(State.STARTED, player.getState());
		list.performItemClick(row, 1, 0);
		assertEquals(R.drawable.musicplay, res(cover));
		assertEquals(State.PAUSED, player.getState());
		all.performClick();
		assertEquals(R.drawable.music_pause, res(cover));
		assertEquals(State.STARTED, player.getState());
		all.performClick();
		assertEquals(R.drawable.music_play, res(cover));
		assertEquals(State.PAUSED, player.getState());
		// a song whose file won't load doesn't show as playing
		ShadowMediaPlayer.addException(DataSource.toDataSource(StoragePaths.musicDir + "晚风".hashCode()), new IOException());
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertFalse(a.playing);
		all.performClick();
		assertFalse(a.playing);
		assertEquals(R.drawable.music_play, res(cover));
		a.findViewById(R.id.btn_back).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void likedVideos() throws Exception {
		// time is in seconds: 142 is 2 minutes 22 seconds, shown below as 02:22.
		CacheManager.store("video_like_list", VideoList.fromJson(new JSONArray("[{id:2,name:'City Lights',picurl:'',"
				+ "srcurl:'',recommend:'',time:'142',size:'',style:'',liker:1,createtime:'2014-11-18 21:05:00'}]")));
		VideoLikeListActivity a = Robolectric.buildActivity(VideoLikeListActivity.class).setup().get();
		ListView list = shown(a, R.id.video_like_list);
		View row = list.getChildAt(0);
		assertEquals("City Lights|02:22|2014-11-18", text(row, R.id.video_like_item_title) + "|"
				+ text(row, R.id.video_like_item_likecount) + "|" + text(row, R.id.music_ctime));
		// A row tap starts VideoPlayActivity with the video name as an extra.
		list.performItemClick(row, 0, 0);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("City Lights", i.getStringExtra("videoName"));
		a.findViewById(R.id.back_button).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void nothingLikedCloses() {
		// reset cleared both like lists, so each screen finishes during setup.
		assertTrue(Robolectric.buildActivity(MusicLikeListActivity.class).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(VideoLikeListActivity.class).setup().get().isFinishing());
	}
}
