/*
 * Swaps a row's video for a new one, at most three times a day. The count is kept in preferences
 * under today's date as yyyyMMdd plus "video", and a missing key reads as -1. An allowed click
 * makes this row the playing item, cancels the countdown if this is the counting-down video,
 * deletes the file unless liked, resets the row to a downloading look, stops its download and
 * requests a replacement.
 */
package com.alsaza.tanwan.fragment;

import android.view.View;
import android.widget.Toast;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class VideoChangeClickListener implements View.OnClickListener{
	private final int position;
	private final ItemViewHolder holder;
	final VideoAdapter adapter;
	
	VideoChangeClickListener(VideoAdapter adapter, int position, ItemViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}
	
	
	@Override
	public void onClick(View view) {
		Logger.log("tanwan5", "~~~change item pos is~~" + this.position);
		final String timeFormat = "yyyyMMdd";
		SimpleDateFormat format = new SimpleDateFormat(timeFormat);
		Date date = new Date();
		String key = format.format(date) + "video";
		int count = PreferenceUtils.getInt(adapter.fragment.getActivity(), key, -1);
		// Successive changes store 1, 2 and then 3, so the fourth click of the day only shows a
		// toast.
		if (count >= 3) {
			Toast.makeText(adapter.fragment.getActivity(), "每天最多切换三个视频哦~~", Toast.LENGTH_LONG).show();
		} else {
			if(count == -1) {
				PreferenceUtils.putInt(adapter.fragment.getActivity(), key, 1);
			} else {
				PreferenceUtils.putInt(adapter.fragment.getActivity(), key, ++count);
			}

			
			if (adapter.fragment.playingItem != null) {
				adapter.fragment.playingItem = null;
			}
			// Must point at this row before requestNextVideo, because NewVideoCallback replaces
			// the video named by playingItem.videoId.
			adapter.fragment.playingItem = new PlayingVideo(adapter.fragment, holder.countdownView,
					holder.playIcon, holder.coverImage,
					adapter.fragment.videoItems.get(position).getName(), holder.progressBar,
					adapter.fragment.videoItems.get(position).getId(),
					adapter.fragment.videoItems.get(position).getSrcUrl(),
					adapter.fragment.videoItems.get(position).getId());
			if (adapter.fragment.videoItems.get(position).getId() == adapter.fragment.playingVideoId) {
				adapter.fragment.cancelCountDown();
				holder.countdownView.setVisibility(View.INVISIBLE);
			}
			// The file and its finished-list entry go before the row is reset, so the next bind
			// does not show it as finished.
			adapter.fragment.removeFinishedDownload(adapter.fragment.playingItem.name,
					adapter.fragment.playingItem.srcUrl,
					adapter.fragment.playingItem.id);
			holder.progressBar.setProgress(0);
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.playIcon.setVisibility(View.INVISIBLE);
			holder.hintView.setVisibility(View.VISIBLE);
			holder.likeIcon.setImageResource(R.drawable.video_like_icon);
			adapter.cancelDownload(adapter.fragment.videoItems.get(position).getSrcUrl());
			adapter.fragment.requestNextVideo();	
		}
	}

}
