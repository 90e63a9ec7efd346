/*
 * Opens VideoPlayActivity for a tapped row of the liked-video list, passing that entry's name as
 * the "videoName" extra.
 */
package com.alsaza.tanwan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VideoLikeItemClickListener implements AdapterView.OnItemClickListener {
	final VideoLikeListActivity activity;
	
	VideoLikeItemClickListener(VideoLikeListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A null list or a null entry makes the tap do nothing; position indexes videoList
		// directly.
		if (activity.videoList != null
				&& activity.videoList.getList().get(position) != null) {
			String videoName = activity.videoList.getList().get(position).getName();
			
			Intent intent = new Intent(activity, VideoPlayActivity.class);
			intent.putExtra("videoName", videoName);
			activity.startActivity(intent);
		}
	}

}
