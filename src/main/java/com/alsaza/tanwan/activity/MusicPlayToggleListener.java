/*
 * Play and pause button of the music detail screen. Starting resets the shared player, loads the
 * track, wires the completion and seek listeners, shows the total time and starts a timer task
 * that moves the seek bar. Stopping only pauses.
 */
package com.alsaza.tanwan.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.StoragePaths;

import java.io.IOException;
import java.util.Timer;

class MusicPlayToggleListener implements View.OnClickListener {

	final MusicDetailActivity activity;
	MusicPlayToggleListener(MusicDetailActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		if(!activity.prepared){
			try {
				activity.player.reset();
				activity.player.setDataSource(StoragePaths.musicDir+ activity.music.getName().hashCode());
				activity.player.prepare();
				activity.player.start();
				activity.player.setOnCompletionListener(new PlaybackCompletionListener(activity));
				activity.prepared = true;
				activity.playButton.setImageResource(R.drawable.stopdetail);
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
			activity.seekBar.setOnSeekBarChangeListener(new SeekBarListener(activity));
			// The bar's max is the duration in milliseconds, so its progress maps straight to
			// player positions.
			activity.seekBar.setMax(activity.player.getDuration());
			ProgressUpdater updater = new ProgressUpdater(activity, activity.totalTimeText, 
					activity.player.getDuration());
			((Activity)activity.seekBar.getContext()).runOnUiThread(updater);
			new Handler(activity.seekBar.getContext().getMainLooper()).post(updater);
			
			// Called while activity.timer and timerTask still hold any earlier pair, before both
			// are replaced.
			activity.stopTimers();
			activity.timer = new Timer();
			activity.timerTask = new ProgressTimerTask(this);
			// A delay of 0 and a period of 10 ms make the task run up to 100 times a second until
			// it cancels itself.
			activity.timer.schedule(activity.timerTask, 0, 10);
		} else {
			// Because starting always resets the player, the next tap after a pause plays from the
			// beginning.
			activity.prepared = false;
			activity.playButton.setImageResource(R.drawable.musicplay);
			activity.player.pause();
		}
	}
}
