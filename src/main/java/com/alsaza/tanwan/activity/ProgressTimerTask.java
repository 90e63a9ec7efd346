/*
 * Timer task that, on each tick, copies the player's position into the detail seek bar and posts a
 * ProgressUpdater to show it as text. It reaches the activity through the toggle listener that
 * created it. It cancels itself once playback is no longer prepared, playPosition is -1, the
 * player is null, or the position has reached the duration.
 */
package com.alsaza.tanwan.activity;

import android.app.Activity;
import android.os.Handler;

import com.alsaza.tanwan.utils.Logger;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
	final MusicPlayToggleListener toggleListener;
	ProgressTimerTask(MusicPlayToggleListener t){
		toggleListener = t;
	}
	@Override
	public void run() {
		// cancel stops only this task's later runs; the checks go in this order so the player is
		// known to be non-null before its position is read.
		if (!this.toggleListener.activity.prepared){
			cancel();
		} else if (this.toggleListener.activity.playPosition == -1) {
			cancel();
		} else if (this.toggleListener.activity.player == null) {
			cancel();
		} else if (this.toggleListener.activity.player.getCurrentPosition() >= this.toggleListener.activity.player.getDuration()) {
			cancel();
		} else {
			this.toggleListener.activity.seekBar.setProgress(this.toggleListener.activity.player.getCurrentPosition());
			Logger.log("tanwan5", "~~~time is~~~" + this.toggleListener.activity.formatTime(this.toggleListener.activity.player.getCurrentPosition()));
			ProgressUpdater updater = new ProgressUpdater(this.toggleListener.activity, this.toggleListener.activity.currentTimeText,
				this.toggleListener.activity.player.getCurrentPosition());
			// This runs on the Timer thread, so the text change is handed to the UI thread rather
			// than made here.
			Activity activity = (Activity) this.toggleListener.activity.seekBar.getContext();
			if (activity != null) {
				activity.runOnUiThread(updater);
				new Handler(this.toggleListener.activity.seekBar.getContext().getMainLooper()).post(updater);
			}
		}

	}
}
