/*
 * When Vitamio reports the end of playback, logs it and closes VideoPlayActivity with RESULT_OK
 * and a "video_finished_flag" extra set to true.
 */
package com.alsaza.tanwan.activity;

import android.app.Activity;
import android.content.Intent;

import com.alsaza.tanwan.utils.Logger;

import io.vov.vitamio.MediaPlayer;

class VideoPlayCompletionListener implements
		MediaPlayer.OnCompletionListener {
	final VideoPlayActivity activity;

	VideoPlayCompletionListener(
			VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Logger.log("tanwan5", "~~~video finished play~~~~");
		Intent data = new Intent();
		data.putExtra("video_finished_flag", true);
		// setResult comes before finish so the caller receives this result.
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
