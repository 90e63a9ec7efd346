/*
 * Dismisses MainActivity's jokeDialog on click, and holds the activity only to reach that dialog.
 */
package com.alsaza.tanwan.activity;

import android.view.View;

class DismissPopupListener2 implements View.OnClickListener{

	final MainActivity activity;
	DismissPopupListener2(MainActivity a){
		activity = a;
	}
	@Override
	public void onClick(View v) {
		activity.jokeDialog.dismiss();
	}
}
