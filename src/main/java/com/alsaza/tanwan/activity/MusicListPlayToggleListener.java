/*
 * Toggles playback of activity.currentSong on a tap, using the activity's player, playing flag and
 * coverImage as shared state.
 */
package com.alsaza.tanwan.activity;

import android.view.View;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.StoragePaths;

import java.io.IOException;

class MusicListPlayToggleListener implements View.OnClickListener
{
	final MusicLikeListActivity activity;
	
	MusicListPlayToggleListener(MusicLikeListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// only act when a song is selected
		if (activity.currentSong != null)
		{
			// play or pause
			if (!activity.playing)
			{
				try {
					// reset comes first so setDataSource is accepted on a player that has already
					// played; resuming after a pause therefore reloads the file and starts from
					// the beginning.
					activity.player.reset();
					// The file path is musicDir followed by currentSong's hashCode.
					activity.player.setDataSource(StoragePaths.musicDir + activity.currentSong.hashCode());
					activity.player.prepare();
					activity.player.start();
					activity.playing = true;
					activity.coverImage.setImageResource(R.drawable.music_pause);
				} catch (IOException e) {
					// A failed load is only logged, and playing stays false.
					e.printStackTrace();
				}
			}
			else
			{
				activity.playing = false;
				activity.coverImage.setImageResource(R.drawable.music_play);
				activity.player.pause();
			}
		}
	}
	
}
