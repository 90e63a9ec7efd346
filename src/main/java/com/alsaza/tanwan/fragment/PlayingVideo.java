/*
 * Holds one video row's views and facts, all final and set once, so they stay reachable after the
 * list moves on and the player activity returns.
 */
package com.alsaza.tanwan.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.alsaza.tanwan.view.CircleProgressBar;

/**
 * The video row handed to the player; the countdown and replacement read it when the player
 * returns.
 */
class PlayingVideo {
	final EnjoyVideoFragment fragment;
	final TextView countdownView;
	final ImageView playIcon;
	final ImageView coverImage;
	final String name;
	final CircleProgressBar progressBar;
	/**
	 * VideoPlayClickListener fills both id and videoId from the same getId() call, so there they
	 * hold one value.
	 */
	final int id;
	final String srcUrl;
	final int videoId;

	PlayingVideo(EnjoyVideoFragment fragment, TextView countdownView, ImageView playIcon,
			ImageView coverImage, String name, CircleProgressBar progressBar, int id,
			String srcUrl, int videoId) {
		this.fragment = fragment;
		this.countdownView = countdownView;
		this.playIcon = playIcon;
		this.coverImage = coverImage;
		this.name = name;
		this.progressBar = progressBar;
		this.id = id;
		this.srcUrl = srcUrl;
		this.videoId = videoId;
	}
}
