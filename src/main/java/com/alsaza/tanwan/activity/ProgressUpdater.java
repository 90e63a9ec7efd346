/*
 * Runnable that writes one millisecond position, fixed at construction, into a TextView through
 * the activity's formatTime; callers post it to the UI thread.
 */
package com.alsaza.tanwan.activity;

import android.widget.TextView;

class ProgressUpdater implements Runnable
{
	private TextView textView;
	private int position;
    final MusicDetailActivity activity;

	public ProgressUpdater(MusicDetailActivity a, TextView view, int newPosition)
	{
		activity = a;
		textView = view;
		position = newPosition;
	}

	@Override
	public void run() {
		textView.setText(activity.formatTime(position));
	}
}
