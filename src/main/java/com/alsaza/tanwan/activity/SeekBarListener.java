/*
 * Turns drags on the detail seek bar into player seeks. Only the end of a drag moves playback, and
 * each progress change is just logged.
 */
package com.alsaza.tanwan.activity;

import android.widget.SeekBar;

import com.alsaza.tanwan.utils.Logger;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final MusicDetailActivity activity;
	SeekBarListener(MusicDetailActivity a){
		activity = a;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		Logger.log("tanwan3", "~~~~music onProgressChanged~~~~~");

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Progress is in milliseconds, since the max is the track duration; for example 30000
		// seeks to 30 s.
		activity.player.seekTo(seekBar.getProgress());

	}

}
