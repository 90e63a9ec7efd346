/*
 * Lists the user's liked songs, loaded from CacheManager under the key "music_like_list". The
 * activity finishes when nothing is cached; otherwise a MusicLikeListAdapter fills the list.
 * Listener objects for back, item clicks and play-all get this activity and use its
 * package-private musicList, player, playing and currentSong. onDestroy stops and releases the
 * shared player.
 */
package com.alsaza.tanwan.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.MusicList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alsaza.tanwan.utils.Logger;

public class MusicLikeListActivity extends BaseActivity implements View.OnClickListener {
	
	private ListView listView;
	private ImageView backButton;
	
	private MusicLikeListAdapter adapter;
	
	ImageView coverImage;
	TextView nameText;
	TextView artistText;
	
	MusicList musicList;
	MediaPlayer player;
	boolean playing = false;
	String currentSong = null;
	
	private ImageButton playAllButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger.log("tanwan3", "~~~oncreate()~~~~");
		setContentView(R.layout.activity_music_like_list);
		// findViews must precede loadLikeList, which sets the adapter on listView, and bindClicks.
		this.findViews();
		loadLikeList();
		bindClicks();
	}
	
	private void bindClicks() {
		backButton.setOnClickListener(new MusicListCloseListener(this));
		listView.setOnItemClickListener(new MusicItemClickListener(this));
		playAllButton.setOnClickListener(new MusicListPlayToggleListener(this));
	}
	
	
	
	public void findViews() {
		listView = (ListView)findViewById(R.id.listview);
		backButton = (ImageView)findViewById(R.id.btn_back);
		playAllButton = (ImageButton)findViewById(R.id.btn_playall);
		coverImage = (ImageView)findViewById(R.id.singlecover);
		nameText = (TextView)findViewById(R.id.music_name);
		artistText = (TextView)findViewById(R.id.music_artist);
	}


	
	public void loadLikeList() {
		// Created before the cache check so onDestroy, which also follows finish, always has a
		// player to stop and release.
		player = new MediaPlayer();		
		musicList = (MusicList)CacheManager.getOrLoad("music_like_list");
		
		if(musicList == null){
			// finish only schedules closing; onCreate still goes on to bindClicks, which works
			// because the views were already found.
			finish();
			return;
		}else{
			// This activity is passed both as the context and as the owner the adapter reads the
			// song list and player from.
			adapter = new MusicLikeListAdapter(this, this);
			listView.setAdapter(adapter);
			
			Logger.log("tanwan3", "~~~initData()~~~~");
		}
	}
	
	@Override
	protected void initImageOptions() {
		displayOptions  = new DisplayImageOptions.Builder()//图片显示配置
		.showImageOnLoading(R.drawable.cover_default)//正在加载图片
		.showImageOnFail(R.drawable.cover_default)//加载失败图片
		.showImageForEmptyUri(R.drawable.cover_default)//空资源
		.showStubImage(R.drawable.cover_default)
		.cacheInMemory().cacheOnDisc()
		.displayer(new RoundedBitmapDisplayer(10, 2))
		.build();//创建
	}

	@Override
	protected void onDestroy() {
		player.stop();
		player.release();	
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		
	
	}


	@Override
	public void onEvent() {
		
	}

	@Override
	public void onClick(View v) {
	}

}
