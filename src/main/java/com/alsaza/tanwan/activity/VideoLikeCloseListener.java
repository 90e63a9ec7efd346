/*
 * Ends the video like-list screen when the attached view is clicked.
 */
package com.alsaza.tanwan.activity;

import android.view.View;

class VideoLikeCloseListener implements View.OnClickListener {
	final VideoLikeListActivity activity;

	VideoLikeCloseListener(VideoLikeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
