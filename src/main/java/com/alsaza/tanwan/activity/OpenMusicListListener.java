/*
 * Starts MusicLikeListActivity from the main activity with an explicit intent and no extras,
 * whichever view was clicked.
 */
package com.alsaza.tanwan.activity;

import android.content.Intent;
import android.view.View;

class OpenMusicListListener implements View.OnClickListener {

	final MainActivity activity;
	OpenMusicListListener(MainActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		Intent intentMain = new Intent(activity, MusicLikeListActivity.class);
		activity.startActivity(intentMain);
	}

}
