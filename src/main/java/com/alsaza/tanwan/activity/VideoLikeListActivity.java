/*
 * Shows the cached "video_like_list" in a ListView. onCreate inflates the layout, finds the list
 * and back button, loads the list from CacheManager and then attaches the close and item-click
 * listeners. If the cache yields nothing, the activity finishes itself instead of showing the
 * list.
 */
package com.alsaza.tanwan.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.VideoList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class VideoLikeListActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Null until loadLikeList finds a cached list.
	 */
	VideoList	videoList;
	private VideoLikeListAdapter adapter;
	private ListView listView;
	private ImageView backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_like_list);
		// findViews looks up the list and back button, so it must run before loadLikeList and
		// setListeners, which use both.
		findViews();
		loadLikeList();
		setListeners();
	}
	
	private void setListeners(){
		backButton.setOnClickListener(new VideoLikeCloseListener(this));
		listView.setOnItemClickListener(new VideoLikeItemClickListener(this));
	}
	
	public void findViews() {
		listView = (ListView)this.findViewById(R.id.video_like_list);
		backButton = (ImageView)this.findViewById(R.id.back_button);
	}

	@Override
	protected void initImageOptions() {
		// Rounded corners of 10 px with a 2 px margin; every load state uses the same placeholder.
		this.displayOptions = new DisplayImageOptions.Builder()
	        .showImageOnLoading(R.drawable.loading_logo)
			.showImageForEmptyUri(R.drawable.loading_logo)
			.showImageOnFail(R.drawable.loading_logo)
			.showStubImage(R.drawable.loading_logo)
			.cacheInMemory().cacheOnDisc()
			.displayer(new RoundedBitmapDisplayer(10, 2))
			.build();
	}
	
	public void loadLikeList() {
		videoList = (VideoList) CacheManager.getOrLoad("video_like_list");
		if (videoList == null) {
			// finish does not return from onCreate, so setListeners still runs on the found views.
			finish();
		} else {
		
			// The adapter is handed this activity in both arguments.
			adapter = new VideoLikeListAdapter(this, this);
			listView.setAdapter(adapter);
		}
	}

	@Override
	public void onEvent() {

	}

	@Override
	public void onClick(View v) {

		// No ids are handled here; the back button and the rows use their own listener classes.
		switch (v.getId()) {

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
