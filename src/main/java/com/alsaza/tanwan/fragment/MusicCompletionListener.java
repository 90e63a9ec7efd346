/*
 * Reacts to the end of a song in MusicFragment: records the song id in the static finishedSongId,
 * switches the row's icons to the stopped state, shows the progress text and starts a
 * MusicCountDownTimer on the fragment. The constructor only captures the row's views and song
 * details; onCompletion itself uses songId, progressText and the two icons, and hands the listener
 * to the timer.
 */
package com.alsaza.tanwan.fragment;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.view.CircleProgressBar;

final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
	final MusicFragment fragment;
	String songName;
	int musicId;
	private ImageView playIcon;
	CircleProgressBar progressBar;
	private ImageView resetIcon;
	TextView progressText;
	String srcUrl;
	int songId;
	String lrcUrl;
	TextView hintView;

	public MusicCompletionListener(MusicFragment musicFragment,
			String songName, int musicId, ImageView playIcon,
			CircleProgressBar progressBar, ImageView resetIcon,
			TextView progressText, String srcUrl, int songId, String lrcUrl,
			TextView hintView) {
		this.fragment = musicFragment;
		this.songName = songName;
		this.musicId = musicId;
		this.playIcon = playIcon;
		this.progressBar = progressBar;
		this.resetIcon = resetIcon;
		this.progressText = progressText;
		this.srcUrl = srcUrl;
		this.songId = songId;
		this.lrcUrl = lrcUrl;
		this.hintView = hintView;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Logger.log("tanwan3", "~~~~music is over~~~~~");
		// complete, set flag
		MusicFragment.finishedSongId = songId;
		progressText.setVisibility(View.VISIBLE);
		resetIcon.setImageResource(R.drawable.music_stopped);
		playIcon.setImageResource(R.drawable.music_play);
		playIcon.setVisibility(View.INVISIBLE);
		// Runs for 12000 ms with a tick about every 1000 ms, roughly twelve ticks; the new timer
		// replaces the one in the fragment's field.
		fragment.countdownTimer = new MusicCountDownTimer(this, 12000, 1000);
		fragment.countdownTimer.start();
	}

}
