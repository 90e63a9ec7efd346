/*
 * Shows a list of videos fetched from a server as JSON and cached under "video_data", and runs
 * each row through download, playback in another activity, a 12-second countdown, then deletion of
 * the file unless liked and a request for a replacement video. The fragment holds the state its
 * helper classes share: videoItems, likedVideos, playingItem, countingDown, and the static
 * downloadManager and playingVideoId. The click listeners set playingItem before playback or a
 * change, and onActivityResult, VideoCountDownTimer and NewVideoCallback read it afterwards, so
 * that order must hold. Server replies arrive in onSuccess, onNoNetworking and onError.
 */
package com.alsaza.tanwan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.VideoData;
import com.alsaza.tanwan.data.VideoList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.alsaza.tanwan.protocol.ProtocolTask;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.FileUtils;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.utils.StoragePaths;
import com.lidroid.xutils.download.DownloadManager;
import com.lidroid.xutils.download.DownloadService;
import com.lidroid.xutils.exception.DbException;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnjoyVideoFragment extends BaseFragment {

	/**
	 * Static and volatile, so every instance and VideoAdapter share one manager; each user creates
	 * it from DownloadService only while it is still null.
	 */
	static volatile DownloadManager downloadManager;
	private ListView listView;
	private final String tag = "EnjoyMusicFragment";
	VideoAdapter adapter;

	/**
	 * Backing list for the adapter; the VideoAdapter constructor allocates it, so it is null until
	 * setupAdapter runs.
	 */
	LinkedList<VideoData> videoItems;
	PlayingVideo playingItem;
	/**
	 * True while VideoCountDownTimer ticks; getView then skips cover loading and does not re-show
	 * play icons.
	 */
	boolean countingDown = false;
	/**
	 * Id of the video whose countdown is running, or -1 when none; VideoChangeClickListener
	 * compares a row against it before cancelling the countdown.
	 */
	public static int playingVideoId = -1;

	VideoList likedVideos;
	private CountDownTimer countDownTimer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_video, container, false);
		listView = (ListView) view.findViewById(R.id.video_list);
		// An empty list stands in when nothing is cached, so the adapter never sees null here.
		likedVideos = (VideoList) CacheManager
				.getOrLoad("video_like_list");
		if (likedVideos == null) {
			likedVideos = new VideoList();
		}
		setupAdapter();
		return view;
	}

	private void setupAdapter() {
		adapter = new VideoAdapter(this, getActivity());
		listView.setAdapter(adapter);

		// A list cached by an earlier fetch fills the rows at once; requestData only goes to the
		// network when this cache is empty.
		VideoList videoList = (VideoList) CacheManager.getOrLoad("video_data");
		if (videoList != null) {
			adapter.addVideos(videoList.getList());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.log("tanwan3", "~~~EnjoyVideoFragment onDestroy~~~");
		// Cancelling first stops onFinish from running against this fragment after it is
		// destroyed.
		cancelCountDown();
		stopAllDownloads();
	}

	final void cancelCountDown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countingDown = false;
	}

	/**
	 * Creates the shared manager if needed, then stops every download it tracks; a database
	 * failure is only printed.
	 */
	private void stopAllDownloads() {
		if (downloadManager == null) {
			downloadManager = DownloadService
					.getDownloadManager(getActivity());
		}
		try {
			downloadManager.stopAllDownload();
			Logger.log("tanwan4", "~~~onDestroy ~~~");
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(tag);
		Logger.log("tanwan3", "~~~EnjoyVideoFragment onPause~~~");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(tag);
		Logger.log("tanwan3", "~~~EnjoyVideoFragment onResume~~~");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the one VideoPlayClickListener uses. Only RESULT_OK starts the countdown.
		if (requestCode == 0) {
			if (resultCode == getActivity().RESULT_OK) {
				Logger.log("tanwan5", "~~~~video finished~~~~");
				// The played row shows the countdown text over the placeholder cover with its play
				// icon hidden; the timer runs 12000 ms and ticks every 1000 ms.
				playingVideoId = playingItem.id;
				playingItem.countdownView.setVisibility(View.VISIBLE);
				playingItem.coverImage.setImageResource(R.drawable.home_bg);
				playingItem.playIcon.setImageResource(R.drawable.video_download);
				playingItem.playIcon.setVisibility(View.INVISIBLE);
				countDownTimer = new VideoCountDownTimer(this, 12 * 1000,
						1 * 1000);
				countDownTimer.start();
			}
		}
	}

	/**
	 * A liked video keeps both its file and its finished-list entry. For an unliked one, the file
	 * is named by path.hashCode() under videoDir, which matches startDownload when callers pass
	 * the video name as path.
	 */
	final void removeFinishedDownload(String path, String url, int id) {
		if (!isLiked(id)) {
			File file = new File(StoragePaths.videoDir + path.hashCode());
			if (file.exists()) {
				file.delete();
				// Lookups expect each hash to be followed by a comma; for "11,22," and a url hash
				// of 22, the text ",11,22," becomes ",11," and dropping the first character leaves
				// "11,".
				String downloadedList = FileUtils.readText(StoragePaths.dataDir
						+ "download_finish_list");
				// Removing ",hash," whole keeps the comma-separated form and the other entries.
				downloadedList = ("," + downloadedList).replace("," + url.hashCode() + ",",
						",").substring(1);
				FileUtils.writeText(StoragePaths.dataDir
						+ "download_finish_list", downloadedList);
			} else {
				Logger.log("tanwan4", "~~~music file does not exist~~~~");
			}
		}
	}

	/**
	 * Reads the liked list from CacheManager on each call; null entries are skipped, and a missing
	 * cache means not liked.
	 */
	boolean isLiked(int id) {
		Object obj = CacheManager.getOrLoad("video_like_list");
		if (obj != null) {
			VideoList videoList = (VideoList) obj;
			for (VideoData d : videoList.getList()) {
				if (d != null && d.getId() == id) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	protected void requestData() {
		Logger.log("tanwan3", "~~~~request~~~~");
		VideoList videoList = (VideoList) CacheManager.getOrLoad("video_data");
		if (videoList == null) {
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("index", 0);
				jsonObject.put("num", 3);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			ProtocolTask task = new ProtocolTask(getActivity());
			task.setCallback(this);
			task.execute(getRequestUrl(), jsonObject.toString(),
					this.getClass().getSimpleName(), DeviceInfo.getDeviceId());
		}
	}

	@Override
	protected void initData() {
		Logger.log("tanwan3", "~~~~initData~~~~");
	}

	@Override
	protected void initDisplayOptions() {
		// Loading, empty and failed states all show home_bg; views are reset before loading so a
		// recycled row does not keep an earlier cover.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.home_bg)
				.showImageForEmptyUri(R.drawable.home_bg)
				.showImageOnFail(R.drawable.home_bg)
				.showStubImage(R.drawable.home_bg).resetViewBeforeLoading(true).cacheInMemory(true)
				.cacheOnDisc(true).displayer(new RoundedBitmapDisplayer(0, 0)).build();
	}

	protected String getRequestUrl() {
		return "http://media-server.example/tanwan/video.php";
	}

	@Override
	public void onSuccess(byte[] bytes) {
		Logger.log("tanwan3", "~~~~get string is~~~~~" + new String(bytes));
		try {
			JSONArray jsonArray = new JSONArray(new String(bytes));

			VideoList videoList = VideoList.fromJson(jsonArray);
			CacheManager.store("video_data", videoList);
			adapter.addVideos(videoList.getList());
			adapter.refresh();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNoNetworking() {
		Logger.log("tanwan3", "onNoNetworking");
	}

	@Override
	public void onError() {
		Logger.log("tanwan3", "onNetworkingError");
	}

	@Override
	public void onEvent() {
		Logger.log("tanwan7", "~~~video frag net changed");
		// Redrawing makes getView check the network type again, so wifi-only downloads can start
		// after the network changes.
		adapter.refresh();
	}

	/**
	 * Clears the rows and refills them from the cached "video_data" list, so the cache must
	 * already hold a list.
	 */
	final void refreshVideoList() {
		VideoList videoList = (VideoList) CacheManager
				.getOrLoad("video_data");
		videoItems.clear();
		adapter.addVideos(videoList.getList());
	}

	/**
	 * Asks for one video starting at the cached list's highest id; NewVideoCallback handles the
	 * reply.
	 */
	final void requestNextVideo() {
		VideoList videoList = (VideoList) CacheManager.getOrLoad("video_data");
		videoList.getMaxId();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("index", videoList.getMaxId());
			jsonObject.put("num", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		ProtocolTask task = new ProtocolTask(getActivity());
		task.setCallback(new NewVideoCallback(this));
		task.execute(getRequestUrl(), jsonObject.toString(), this.getClass()
				.getSimpleName(), DeviceInfo.getDeviceId());
	}
}
