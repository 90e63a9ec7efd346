/*
 * Starts playback for a row: it records the row as fragment.playingItem, then opens
 * VideoPlayActivity with the video name and request code 0. The result returns to
 * EnjoyVideoFragment.onActivityResult, which uses playingItem to start the countdown on this row.
 */
package com.alsaza.tanwan.fragment;

import android.content.Intent;
import android.view.View;

import com.alsaza.tanwan.activity.VideoPlayActivity;
import com.alsaza.tanwan.utils.Logger;

class VideoPlayClickListener implements View.OnClickListener {
	private final ItemViewHolder holder;
	private final int position;
	final VideoAdapter adapter;
	VideoPlayClickListener(VideoAdapter adapter, ItemViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}
	
	@Override
	public void onClick(View view) {
		if (adapter.fragment.playingItem != null) {
			adapter.fragment.playingItem = null;
		}
		adapter.fragment.playingItem = new PlayingVideo(adapter.fragment, holder.countdownView,
				holder.playIcon, holder.coverImage,
				adapter.fragment.videoItems.get(position).getName(),
				holder.progressBar, adapter.fragment.videoItems.get(position).getId(),
				adapter.fragment.videoItems.get(position).getSrcUrl(),
				adapter.fragment.videoItems.get(position).getId());
		Intent intent = new Intent(adapter.fragment.getActivity(), VideoPlayActivity.class);
		intent.putExtra("videoName", adapter.fragment.videoItems.get(position).getName());
		Logger.log("tanwan3", "~~~~video url is~~~~" +
				adapter.fragment.videoItems.get(position).getSrcUrl());
		// Started from the fragment, so the result reaches the fragment's onActivityResult with
		// the same request code 0 that it checks.
		adapter.fragment.startActivityForResult(intent, 0);
	}
	
}
