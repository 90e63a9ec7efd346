/*
 * Once the Vitamio player is prepared, sets its playback speed to normal (1.0).
 */
package com.alsaza.tanwan.activity;

import io.vov.vitamio.MediaPlayer;

class VideoPlayPreparedListener implements MediaPlayer.OnPreparedListener {
	final VideoPlayActivity activity;

	VideoPlayPreparedListener(
			VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.setPlaybackSpeed(1.0f);
	}

}
