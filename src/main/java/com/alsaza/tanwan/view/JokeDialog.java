package com.alsaza.tanwan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alsaza.tanwan.R;

/**
 * The joke-of-the-day dialog: the pushed joke under its title, with two buttons. Its views exist
 * from the constructor on, so the setters work before or after show().
 */
public class JokeDialog extends Dialog {

	public JokeDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.joke_everyday_dialog);
	}

	public void setJoke(String text) {
		((TextView) findViewById(R.id.jokes_tv)).setText(text);
	}

	public void setLeftButtonListener(View.OnClickListener listener) {
		findViewById(R.id.joke_ok_btn).setOnClickListener(listener);
	}

	public void setRightButtonListener(View.OnClickListener listener) {
		findViewById(R.id.joke_cancel_btn).setOnClickListener(listener);
	}
}
