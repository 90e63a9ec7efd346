/*
 * Runs the countdown after a video has played. Each tick sets countingDown and shows the remaining
 * seconds on the played row, with different text when the video is liked. onFinish clears the
 * countdown state, deletes the file unless liked and, on wifi only, requests a replacement for
 * that row.
 */
package com.alsaza.tanwan.fragment;

import android.os.CountDownTimer;
import android.view.View;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.Logger;

class VideoCountDownTimer extends CountDownTimer {

	final EnjoyVideoFragment fragment;
	/**
	 * The played row, kept from the start: a change on another row replaces fragment.playingItem.
	 */
	private final PlayingVideo playingItem;

	VideoCountDownTimer(EnjoyVideoFragment fragment,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
		playingItem = fragment.playingItem;
	}

	@Override
	public void onFinish() {
		Logger.log("tanwan8", "~~~video onFinish~~~~");
		fragment.countingDown = false;
		fragment.playingVideoId = -1;
		playingItem.countdownView.setVisibility(View.INVISIBLE);
		fragment.removeFinishedDownload(playingItem.name,
				playingItem.srcUrl, playingItem.id);
		// Off wifi, no replacement is requested and the row stays as the countdown left it.
		if (DeviceInfo.getNetworkType(fragment.getActivity()).equals("wifi")) {
			playingItem.progressBar.setProgress(0);
			playingItem.progressBar.setVisibility(View.VISIBLE);
			// NewVideoCallback replaces the row of fragment.playingItem.
			fragment.playingItem = playingItem;
			fragment.requestNextVideo();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		Logger.log("tanwan8", "~~~video onTick~~~~");
		fragment.countingDown = true;
		if (!fragment.isLiked(playingItem.id)) {
			playingItem.countdownView.setText(String.format(
					fragment.getString(R.string.video_count_down_tips_txt),
					String.valueOf(millisUntilFinished / 1000 - 1)));
		} else {
			playingItem.countdownView.setText(String.format(
					fragment.getString(R.string.video_count_down_tips_txt_change),
					String.valueOf(millisUntilFinished / 1000 - 1)));
		}
	}

}
