/*
 * Click handler that ends the music detail activity by calling finish, whichever view was clicked.
 */
package com.alsaza.tanwan.activity;

import android.view.View;

class MusicDetailCloseListener implements View.OnClickListener {

	final MusicDetailActivity activity;
	MusicDetailCloseListener(MusicDetailActivity a){
		activity = a;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
