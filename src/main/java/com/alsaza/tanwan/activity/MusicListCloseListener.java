/*
 * Click handler that ends the music list activity by calling finish, whichever view was clicked.
 */
package com.alsaza.tanwan.activity;

import android.view.View;

class MusicListCloseListener implements View.OnClickListener {

	final MusicLikeListActivity activity;
	
	MusicListCloseListener(MusicLikeListActivity a){
		activity = a;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
