/**
 * Stand-in for Vitamio's VideoView, which can't be had here: Android's own VideoView, taking
 * Vitamio's listener types and handing each on with the Android player wrapped. Like Vitamio's
 * view, it plays the path it is given.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends android.widget.VideoView {

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setVideoPath(String path) {
		super.setVideoPath(path);
		start();
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		super.setOnPreparedListener(mp -> l.onPrepared(new MediaPlayer(mp)));
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
		super.setOnCompletionListener(mp -> l.onCompletion(new MediaPlayer(mp)));
	}
}
