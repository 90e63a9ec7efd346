/*
 * Home screen with two pager pages: EnjoyVideoFragment at index 0 and MusicFragment at index 1.
 * onCreate starts push with the api_key meta-data, finds views and builds the pager, checks the
 * launch intent for a pushed joke, binds listeners, selects page 0 and then runs the update setup.
 * Tab taps go through switchTab to restyle the titles and indicators. onEvent refreshes the
 * network hint and resumes downloads when on wifi. Back must be pressed twice within 2 seconds to
 * exit.
 */
package com.alsaza.tanwan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.alsaza.tanwan.App;
import com.alsaza.tanwan.R;
import com.alsaza.tanwan.adapter.FragmentListAdapter;
import com.alsaza.tanwan.fragment.MusicFragment;
import com.alsaza.tanwan.fragment.EnjoyVideoFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.utils.MetaDataUtils;
import com.alsaza.tanwan.utils.ResourceUtils;
import com.alsaza.tanwan.utils.TimeFormatter;
import com.alsaza.tanwan.view.JokeDialog;
import com.lidroid.xutils.download.DownloadManager;
import com.lidroid.xutils.download.DownloadService;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

	private RelativeLayout searchBar; //搜索栏
	private RelativeLayout menuBar; //导航栏
	
	private ImageView videoListButton; 
	private ImageView musicListButton;

	
	/**
	 * A raw list handed to FragmentListAdapter; its order fixes the page positions, 0 for video
	 * and 1 for music.
	 */
	private ArrayList fragments = new ArrayList();
	private ViewPager viewPager;


	

	private View videoIndicator;
	private View musicIndicator;
	
	private TextView networkHint;
	

	
	private TextView musicTitleText;
	private TextView videoTitleText;
	
	private RelativeLayout musicTab;
	private RelativeLayout videoTab;
	

	
	JokeDialog jokeDialog; //冷笑话dialog
	
	/**
	 * onClick sets this to the index of the tapped tab's page.
	 */
	int currentTab = 1;
	
	/**
	 * Static and fetched lazily from DownloadService, so every MainActivity instance shares one
	 * manager.
	 */
	private static volatile DownloadManager downloadManager;
	

	/**
	 * Time of the last prompting back press; at 0, the first press is always more than 2000 ms
	 * later, so it prompts.
	 */
	private long lastBackTime = 0;

	
	/**
	 * Resets both title colors first, then highlights pos. The chosen title turns red at size 20,
	 * the other drops to 18, and only the chosen indicator is visible. Any other pos only resets
	 * the colors.
	 */
	void switchTab(int pos) {
		resetTabColors();
		switch (pos) {
		case 0:
			videoIndicator.setVisibility(View.VISIBLE);
			musicIndicator.setVisibility(View.GONE);
			videoTitleText.setTextColor(ResourceUtils.getColor(getApplicationContext(),R.color.red));

			videoTitleText.setTextSize(20);
			musicTitleText.setTextSize(18);
			break;
		case 1:
			videoIndicator.setVisibility(View.GONE);
			musicIndicator.setVisibility(View.VISIBLE);
			musicTitleText.setTextColor(ResourceUtils.getColor(getApplicationContext(), R.color.red));

			musicTitleText.setTextSize(20);
			videoTitleText.setTextSize(18);
 			break;
		default:
			break;
		}
	}

	

	
	/**
	 * 初始化百度推送
	 */
	private void initBaiduPush() {
		Logger.log("tanwan6", "~~~initBaiduPush~~~");
		PushManager.startWork(getApplicationContext(),
				0, MetaDataUtils
						.getMetaValue(this, "api_key"));	
	}
	
	private void initUmengUpdate() {
		com.umeng.update.c.b(false);
		com.umeng.update.c.a(this);
	}
	
	private void initViews() {
		
		searchBar = (RelativeLayout)findViewById(R.id.search_bar);
		menuBar = (RelativeLayout)findViewById(R.id.bottom_bar);
		videoIndicator = findViewById(R.id.video_indicator);
		musicIndicator = findViewById(R.id.music_indicator);
		musicTitleText = (TextView)findViewById(R.id.music_title);
		videoTitleText = (TextView)findViewById(R.id.video_title);
		musicTab = (RelativeLayout)findViewById(R.id.music_tab);
		videoTab = (RelativeLayout)findViewById(R.id.video_tab);
		musicListButton = (ImageView)findViewById(R.id.settings);
		videoListButton = (ImageView)findViewById(R.id.search);
	

		
		
		networkHint = (TextView)findViewById(R.id.network_hint);

		
		fragments.add(new EnjoyVideoFragment());
		fragments.add(new MusicFragment());

		
		viewPager = (ViewPager)findViewById(R.id.viewpager);
		viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));	
		// A limit of 4 is above the two pages, so both fragments stay alive while off screen.
		viewPager.setOffscreenPageLimit(4);//缓存数
		
		// Sets the hint once at startup; later connectivity changes update it through onEvent.
		updateNetworkHint();
		
	}	

	
	private void bindListeners() {
		searchBar.setOnClickListener(this);
		menuBar.setOnClickListener(this);
		musicTab.setOnClickListener(this);
		videoTab.setOnClickListener(this);
		
		musicListButton.setOnClickListener(new OpenMusicListListener(this));
		videoListButton.setOnClickListener(new OpenVideoListListener(this));

		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		// Selects the video page both in the tab styling and in the pager.
		switchTab(0);
		viewPager.setCurrentItem(0);
		
	}
	
	private void resetTabColors() {
		musicTitleText.setTextColor(ResourceUtils.getColor(getApplicationContext(),R.color.menu_item_text2));
		videoTitleText.setTextColor(ResourceUtils.getColor(getApplicationContext(),R.color.menu_item_text2));


	}
	
	private void updateNetworkHint() {
		// Any type other than "wifi" shows the hint; INVISIBLE keeps the hint's layout space when
		// hidden.
		if (!DeviceInfo.getNetworkType(this).equals("wifi"))
			networkHint.setVisibility(View.VISIBLE);
		else
			networkHint.setVisibility(View.INVISIBLE);
	}

	/**
	 * Off wifi it only obtains the manager. On wifi it also resumes every download, so a change
	 * from mobile to wifi that reaches onEvent restarts paused downloads.
	 */
	private void resumeDownloads() {
		if (!DeviceInfo.getNetworkType(this).equals("wifi")) {
			if (downloadManager == null) {
				downloadManager = DownloadService.getDownloadManager(this);
			}
		}
		if (DeviceInfo.getNetworkType(this).equals("wifi")) {
			if (downloadManager == null) {
				downloadManager = DownloadService.getDownloadManager(this);
			}
			downloadManager.resumeAllDownload();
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
		.displayer(new RoundedBitmapDisplayer(0, 0))
		.build();//创建
	}

	/**
	 * The dialog is created on every call but shown only when the extra "from" equals "baidu_push"
	 * (case ignored) and "jokes" is non-null. Both buttons get dismiss listeners after show.
	 */
	public void handlePushIntent() {
		//判断是否由百度推送打开
		jokeDialog = new JokeDialog(this);
		
		Intent intent = getIntent();
		
		if(intent != null){
			String from = intent.getStringExtra("from");		
			if(from!=null && from.equalsIgnoreCase("baidu_push")){
				String jokes = intent.getStringExtra("jokes");
				if(jokes!=null){
					//显示冷笑话
					jokeDialog.setJoke(jokes);
					jokeDialog.show();
					jokeDialog.setLeftButtonListener(new DismissPopupListener(this));
					jokeDialog.setRightButtonListener(new DismissPopupListener2(this));
			
				}
			}
		
		}

	}
	
	@Override
	public void onEvent() {
		Logger.log("tanwan5","~~~MainActivity connect changed~~~~~");
		updateNetworkHint();
		resumeDownloads();
	}

	@Override
	public void onClick(View v) {		 
		switch (v.getId()) {
		case R.id.video_tab:
			switchTab(0);
			viewPager.setCurrentItem(0);
			currentTab = 0;
			Logger.log("tanwan3", "~~~~video_title~~~~");
			break;
		case R.id.music_tab:
			switchTab(1);		
			viewPager.setCurrentItem(1);
			currentTab = 1;
			Logger.log("tanwan3", "~~~~music_title~~~~");
			break;
		default:
			break;
		}	
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initBaiduPush();
		
		initViews();
		
		// Runs after initViews and before bindListeners, and reads the intent that started this
		// activity.
		handlePushIntent();
		
		bindListeners();
		initUmengUpdate();
		
	}

	protected void onDestroy() {
		super.onDestroy();
		Logger.log("tanwan3", "~~~MainActivity onDestroy~~~");
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				// With presses at t and t+1500 ms, the second press exits through App.exit and
				// finish. With presses at t and t+2500 ms, both presses show the tip and reset
				// lastBackTime.
				if (System.currentTimeMillis() - lastBackTime > 2000) {
	
					TimeFormatter.show(getString(R.string.txt_exit_app_tip));
					lastBackTime = System.currentTimeMillis();
				} else {
					App.getInstance().exit();
					finish();
				}
				// Consuming the back press stops the default behaviour from closing the activity
				// on the first press.
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	

	
	protected void onPause() {
		super.onPause();
		Logger.log("tanwan3", "~~~MainActivity onPause~~~");
	
	}
	
    protected void onResume() {
        super.onResume();
        Logger.log("tanwan3", "~~~MainActivity onResume~~~");
      
    }
    

	

}
