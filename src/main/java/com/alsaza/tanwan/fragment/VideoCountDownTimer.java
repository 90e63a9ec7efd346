package com.alsaza.tanwan.fragment;

import android.os.CountDownTimer;
import android.view.View;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.Logger;

/**
 * Countdown after playback. When it ends it releases the played video's file and, on wifi only,
 * requests a replacement.
 */
class VideoCountDownTimer extends CountDownTimer {

	final EnjoyVideoFragment fragment;

	VideoCountDownTimer(EnjoyVideoFragment fragment,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
	}

	@Override
	public void onFinish() {
		Logger.log("tanwan8", "~~~video onFinish~~~~");
		fragment.countingDown = false;
		// This is the static EnjoyVideoFragment.playingVideoId, reached through the instance.
		fragment.playingVideoId = -1;
		fragment.playingItem.countdownView.setVisibility(View.INVISIBLE);
		fragment.removeFinishedDownload(fragment.playingItem.name,
				fragment.playingItem.srcUrl, fragment.playingItem.id);
		// Off wifi the row keeps its finished state and nothing new is fetched.
		if (DeviceInfo.getNetworkType(fragment.getActivity()).equals("wifi")) {
			fragment.playingItem.progressBar.setProgress(0);
			fragment.playingItem.progressBar.setVisibility(View.VISIBLE);
			fragment.requestNextVideo();
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		Logger.log("tanwan8", "~~~video onTick~~~~");
		fragment.countingDown = true;
		// The number shown is one below the whole seconds left: 11999 ms gives 11999/1000 - 1 =
		// 10.
		if (!fragment.isLiked(fragment.playingItem.id)) {
			fragment.playingItem.countdownView.setText(String.format(
					fragment.getString(R.string.video_count_down_tips_txt),
					String.valueOf(millisUntilFinished / 1000 - 1)));
		} else {
			fragment.playingItem.countdownView.setText(String.format(
					fragment.getString(R.string.video_count_down_tips_txt_change),
					String.valueOf(millisUntilFinished / 1000 - 1)));
		}
	}

}
