/*
 * Handles taps on the music list. The tapped row's song becomes the current song and fills the two
 * labels, then playback is toggled through the activity's playing flag. Starting loads that song's
 * file into the shared player, and any other tap pauses it.
 */
package com.alsaza.tanwan.activity;

import android.view.View;
import android.widget.AdapterView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.StoragePaths;

import java.io.IOException;

class MusicItemClickListener implements AdapterView.OnItemClickListener {

	final MusicLikeListActivity activity;
	
	MusicItemClickListener(MusicLikeListActivity a){
		activity = a;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		
		// Returns early when no list is loaded or the row's entry is null; position is the row
		// index into getList().
		if (activity.musicList == null || activity.musicList.getList().get(position) == null)
			return;
		String songName = activity.musicList.getList().get(position).getName();
		// currentSong and the labels are updated before the toggle, so they change even when the
		// tap only pauses.
		activity.currentSong = songName;
		String artist = activity.musicList.getList().get(position).getSinger();
		String musicName = activity.musicList.getList().get(position).getName();
		activity.nameText.setText(artist);
		activity.artistText.setText(musicName);
		if(!activity.playing){
			try {
				activity.player.reset();
				// The file is found by the song name's hashCode, for example name "abc" gives
				// musicDir + "96354".
				activity.player.setDataSource(StoragePaths.musicDir+ songName.hashCode());
				activity.player.prepare();
				activity.player.start();
				activity.playing = true;
				activity.coverImage.setImageResource(R.drawable.stopdetail);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// While playing, any tap pauses, even a tap on a different row.
			activity.playing = false;
			activity.coverImage.setImageResource(R.drawable.musicplay);
			activity.player.pause();
		}
	}
}
