/*
 * Starts VideoLikeListActivity from the main activity with an explicit intent and no extras,
 * whichever view was clicked.
 */
package com.alsaza.tanwan.activity;

import android.content.Intent;
import android.view.View;

class OpenVideoListListener implements View.OnClickListener {

	final MainActivity activity;
	OpenVideoListListener(MainActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		Intent intentMain = new Intent(activity, VideoLikeListActivity.class);
		activity.startActivity(intentMain);
	}

}
