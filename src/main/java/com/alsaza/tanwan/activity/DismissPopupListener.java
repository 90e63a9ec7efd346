/*
 * Closes the main screen's jokeDialog whenever the view this listener is attached to is clicked.
 */
package com.alsaza.tanwan.activity;

import android.view.View;

class DismissPopupListener implements View.OnClickListener{
	final MainActivity activity;
	DismissPopupListener(MainActivity a){
		activity = a;
	}
	@Override
	public void onClick(View v) {
		activity.jokeDialog.dismiss();
	}
}
