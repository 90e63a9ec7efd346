/** Stand-in for Vitamio's MediaPlayer, which can't be had here: wraps Android's own MediaPlayer. */
package io.vov.vitamio;

import android.media.PlaybackParams;

public class MediaPlayer {

	public interface OnCompletionListener {
		void onCompletion(MediaPlayer mp);
	}

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}

	private final android.media.MediaPlayer player;

	public MediaPlayer(android.media.MediaPlayer player) {
		this.player = player;
	}

	/** Sets the speed through the Android player's PlaybackParams (1.0 is normal). */
	public void setPlaybackSpeed(float speed) {
		player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
	}
}
