/*
 * One listener per row, bound to the row's position; at click time it reads that video and passes
 * its type, id, name and picture URL to ShareActivity as extras.
 */
package com.alsaza.tanwan.fragment;

import android.content.Intent;
import android.view.View;

import com.alsaza.tanwan.activity.ShareActivity;

/**
 * Opens ShareActivity for this row. "index" carries the video id, along with its name and picture
 * URL.
 */
class VideoShareClickListener implements View.OnClickListener{
	private final int position;
	final VideoAdapter adapter;
	VideoShareClickListener(VideoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.fragment.getActivity(),
				ShareActivity.class);
		intent.putExtra("type", "video");
		// The video is looked up again at tap time, so position must still be a valid index into
		// videoItems by then.
		intent.putExtra("index", adapter.fragment.videoItems.get(position).getId());
		intent.putExtra("name", adapter.fragment.videoItems.get(position)
				.getName());
		intent.putExtra("imgUrl", adapter.fragment.videoItems.get(position)
				.getPicUrl());
		adapter.fragment.startActivity(intent);
	}

}
