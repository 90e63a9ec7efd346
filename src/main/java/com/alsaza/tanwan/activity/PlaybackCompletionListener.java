/*
 * When the MediaPlayer reports the end of the track, it logs and calls stopTimers on the detail
 * activity; the prepared flag is left unchanged.
 */
package com.alsaza.tanwan.activity;

import android.media.MediaPlayer;

import com.alsaza.tanwan.utils.Logger;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	final MusicDetailActivity activity;
	PlaybackCompletionListener(MusicDetailActivity a){
		activity = a;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		Logger.log("tanwan4", "~~~~musiccccc is over~~~~~");
		activity.stopTimers();
	}
}
