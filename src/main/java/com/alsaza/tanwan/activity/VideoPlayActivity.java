/*
 * Plays a stored video with the Vitamio VideoView. onCreate checks the Vitamio libraries, reads
 * the video name from the intent, maps it to a file under videoDir, then sets the path, a media
 * controller and the prepared and completion listeners. A failed check returns early, leaving the
 * screen without playback. The lifecycle overrides only log.
 */
package com.alsaza.tanwan.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.utils.StoragePaths;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoPlayActivity extends BaseActivity{

	/**
	 * This starting value is replaced in onCreate once a video name arrives.
	 */
	private String videoPath = "http://203.0.113.10/video/132.avi";
	private VideoView videoView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log("tanwan7", "~~~~~video play onCreate~~~~");
		// If the Vitamio check fails, onCreate stops here, before any layout is set.
		if (!LibsChecker.checkVitamioLibs(this))
			return;
		
		Intent intent = getIntent();
		if(intent == null){
			return;
		}
		String videoName = intent.getStringExtra("videoName");
		if (videoName == null){
			// With no videoName extra the activity stays open with no content view.
			return;
		}
		// The file name is the hashCode of the video name, for example "abc" gives videoDir +
		// "96354", the same scheme the music files use.
		videoPath = StoragePaths.videoDir + videoName.hashCode();
		setContentView(R.layout.activity_video);
		videoView = (VideoView) findViewById(R.id.video_view);
		if (videoPath == "") {
			// Tell the user to provide a media file URL.
			Toast.makeText(
					VideoPlayActivity.this,
					"Please edit VideoViewDemo Activity, and set path"
							+ " variable to your media file URL/path",
					Toast.LENGTH_LONG).show();
			return;
		}
		// Start buffering
		videoView.setVideoPath(videoPath);
		// MediaController supplies the on-screen play, pause and seek controls for the view.
		videoView.setMediaController(new MediaController(this));
		videoView.requestFocus();
		// The prepared and completion callbacks go to listener classes that are given this
		// activity.
		videoView.setOnPreparedListener(new VideoPlayPreparedListener(this));
		videoView.setOnCompletionListener(new VideoPlayCompletionListener(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Logger.log("tanwan7", "~~~video onPause~~~~");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.log("tanwan7", "~~~video onResume~~~~");
	}

	@Override
	public void onEvent() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void initImageOptions() {

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger.log("tanwan7", "~~~~~video play ondestroy~~~~");
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Logger.log("tanwan7", "~~~~~video play onConfigurationChanged~~~~");
	}

}
