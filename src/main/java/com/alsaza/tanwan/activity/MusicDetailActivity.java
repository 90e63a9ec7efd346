/*
 * Shows one song passed as the serializable extra "musicData". The singer goes in nameText and the
 * song name in artistText, followed by the recommender and the part of createTime before the first
 * space. Lyrics are parsed from a file in lrcDir, and the cover comes from the image loader.
 * initData creates a MediaPlayer, and onDestroy releases it after cancelling the timers. Separate
 * listener objects handle the back and play buttons and get this activity to reach its
 * package-private playback fields.
 */
package com.alsaza.tanwan.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.MusicData;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alsaza.tanwan.utils.LyricParser;
import com.alsaza.tanwan.utils.StoragePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MusicDetailActivity extends BaseActivity {

	private ImageView backButton;
	private ImageView coverImage;	
	private TextView nameText;
	private TextView artistText;
	private TextView authorText; //推荐
	private TextView dateText;
	private TextView lyricText; //歌词
	
	ImageView playButton;	
	MusicData music;
	Timer timer;
	TimerTask timerTask;
	MediaPlayer player;
	SeekBar seekBar;
	
	TextView currentTimeText;
	TextView totalTimeText;
	
	private List playlist = new ArrayList();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_music_detail);

		// findViews must run before bindClicks and initData, which use them.
		findViews();
		bindClicks();
		initData();
	}

	/**
	 * Package-private so the listener classes can read and change playback state; onPause sets
	 * playPosition to -1.
	 */
	boolean prepared = false;
	int playPosition = 0;
	
	@Override
	public void onEvent() {

	}

	@Override
	public void onClick(View v) {

	}


	public void findViews() {
		lyricText = (TextView)findViewById(R.id.music_source);
		backButton = (ImageView)findViewById(R.id.btn_back);
		coverImage = (ImageView)findViewById(R.id.music_cover);
		nameText = (TextView)findViewById(R.id.music_name);
		artistText = (TextView)findViewById(R.id.music_artist);
		dateText = (TextView)findViewById(R.id.music_date);
		playButton = (ImageView)findViewById(R.id.music_play);
		seekBar = (SeekBar)findViewById(R.id.music_seekbar);
		currentTimeText = (TextView)findViewById(R.id.text_progress);
		totalTimeText = (TextView)findViewById(R.id.text_total);
		authorText = (TextView)findViewById(R.id.music_author);
	}
	

	
	private void bindClicks() {
		backButton.setOnClickListener(new MusicDetailCloseListener(this));
		playButton.setOnClickListener(new MusicPlayToggleListener(this));
	}
	




	public void initData() {
		Intent intent = this.getIntent();
		if(intent == null){
			finish();
			return;
		}else{
			music = (MusicData)intent.getSerializableExtra("musicData");
			nameText.setText(music.getSinger());
			artistText.setText(music.getName());
			authorText.setText("by:"+music.getRecommend());
			// Keeps the text before the first space, so a value of the form "A B" shows "A".
			int pos = music.getCreateTime().indexOf(" ");
			String shortTime = music.getCreateTime().substring(0, pos);
			dateText.setText(shortTime);	
			
			//设置歌词
			String source = StoragePaths.lrcDir + music.getId();
			String text = LyricParser.parseLyric(source);
			lyricText.setText(text);
			
			//显示图片
			imageLoader.displayImage(music.getPicUrl(), coverImage, displayOptions);
			player = new MediaPlayer();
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
		.displayer(new RoundedBitmapDisplayer(12, 2))
		.build();//创建
	}
	
	/**
	 * Integer division truncates, so 125,900 ms gives 125 s and "02:05". Minutes are not wrapped
	 * at an hour: 3,725,000 ms gives "62:05".
	 */
	public String formatTime(int milliseconds) {		
		int second = milliseconds / 1000;
		int minute = second / 60;
		second = second % 60;
		return String.format("%02d:%02d", minute, second);
	}

	@Override
	protected void onDestroy() {
		// Timers are cancelled first, then the player is stopped and released, and only then does
		// the base class unregister.
		stopTimers();
		player.stop();
		player.release();
		super.onDestroy();
	}
	
	/**
	 * The null checks make repeated calls harmless, and nulling the fields lets new timer objects
	 * be created later.
	 */
	final void stopTimers() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		playPosition = -1;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
