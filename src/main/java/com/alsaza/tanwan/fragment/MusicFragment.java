package com.alsaza.tanwan.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.MusicData;
import com.alsaza.tanwan.data.MusicList;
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

import java.io.File;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Music page. Shows songs from the "music_data" cache or from the server, keeps lyrics under
 * lrcDir named by song id, and refreshes single items on request.
 */
public class MusicFragment extends BaseFragment {

	private final String tag = "EnjoyMusicFragment";
	private ListView listView;
	boolean isPlaying = false;
	boolean countingDown = false;
	MediaPlayer player;
	/**
	 * These are static, so all instances share them. finishedSongId stays -1 until a song
	 * completes.
	 */
	public static int playingIndex = 0;
	public static int finishedSongId = -1;
	public static long lastDownloadId;
	ImageView playIcon;
	CountDownTimer countdownTimer;
	MusicList likeList;
	int playingSongId;
	LinkedList<MusicData> musicItems;
	MusicAdapter adapter;
	
	/**
	 * Created lazily, with whichever activity is current at first use, then shared by every
	 * instance.
	 */
	static volatile DownloadManager downloadManager;

	@Override
	public void onNoNetworking() {
		Logger.log("tanwan3", "onNoNetworking");
	}

	@Override
	public void onSuccess(byte[] data) {
		Logger.log("tanwan3", "~~~~get string is~~~~~" + new String(data));
		MusicList newList = null;
		try {
			// The reply must be a JSON array. A parse error is only logged and leaves the list
			// unchanged.
			JSONArray jsonArr = new JSONArray(new String(data));
			newList = MusicList.fromJson(jsonArr);
			// The list is cached before it reaches the adapter.
			CacheManager.store("music_data", newList);
			adapter.addAll(newList.getList());
			adapter.refresh();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// download lyrics
		if (newList != null) {
			downloadLyricsOf(newList);
		}

	}

	// get specified music for refreshing certain item
	void refreshItem(int songId) {
		// Asks for one song (num 1) starting at the cached list's max id. The reply is handled by
		// SingleItemRefreshCallback for this song id.
		MusicList memDataList = (MusicList) CacheManager.getOrLoad("music_data");
		JSONObject json = new JSONObject();
		try {
			json.put("index", memDataList.getMaxId());
			json.put("num", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ProtocolTask task = new ProtocolTask(getActivity());
		task.setCallback(new SingleItemRefreshCallback(this, songId));
		task.execute(getRequestUrl(), json.toString(),
				getClass().getSimpleName(), DeviceInfo.getDeviceId());
	}

	// download lyrics
	void downloadLrc(MusicData data) {
		// path
		String target = StoragePaths.lrcDir + data.getId();
		File checkLrc = new File(target);
		if (!checkLrc.exists()) {
			// init DownLoader
			if (downloadManager == null) {
				downloadManager = DownloadService
						.getDownloadManager(getActivity());
			}

			// the file does not exist, download it
			try {
				String lrcUrl = data.getLrcUrl().replaceAll(" ", "%20");
				Logger.log("tanwan4", "~~~lrcUrl is~~~" + lrcUrl);
				long id = downloadManager.addNewDownload(false, lrcUrl,
						String.valueOf(data.getId()), target, null, true, false,
						null);
				Logger.log("tanwan4", "~~~downloadLrc id is~~~" + id);
			} catch (DbException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onEvent() {
		Logger.log("tanwan7", "~~~music frag net changed");
		adapter.refresh();
	}

	@Override
	protected void requestData() {
		Logger.log("tanwan3", "~~~~request~~~~");
		// cached data
		MusicList dataList = (MusicList) CacheManager
				.getOrLoad("music_data");

		// no cached data, request it from the server
		if (dataList == null) {
			// construct request data
			JSONObject json = new JSONObject();
			try {
				json.put("index", 0);
				json.put("num", 3);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			ProtocolTask task = new ProtocolTask(getActivity());
			task.setCallback(this);
			task.execute(getRequestUrl(), json.toString(),
					getClass().getSimpleName(), DeviceInfo.getDeviceId());
		}

	}

	// download all lyrics
	private void downloadLyricsOf(MusicList mList) {
		for (MusicData subData : mList.getList()) {
			// path
			String target = StoragePaths.lrcDir + subData.getId();
			File checkLrc = new File(target);
			if (!checkLrc.exists()) {
				// init DownLoader
				if (downloadManager == null) {
					downloadManager = DownloadService
							.getDownloadManager(getActivity());
				}
				// the file does not exist, download it
				try {
					// Only spaces are escaped, as %20. Other characters are passed unchanged.
					String lrcUrl = subData.getLrcUrl().replaceAll(" ", "%20");
					Logger.log("tanwan4", "~~~lrcUrl is~~~" + lrcUrl);
					long id = downloadManager.addNewDownload(false, lrcUrl,
							String.valueOf(subData.getId()), target, null, true,
							false, null);
					Logger.log("tanwan4", "~~~downloadLrc id is~~~" + id);
				} catch (DbException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	protected void initData() {
		Logger.log("tanwan3", "~~~~initData~~~~");
	}

	@Override
	protected void initDisplayOptions() {
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.music_stopped)
				.showImageForEmptyUri(R.drawable.music_stopped)
				.showImageOnFail(R.drawable.music_stopped)
				.showStubImage(R.drawable.music_stopped)
				.resetViewBeforeLoading(true).cacheInMemory(true)
				.cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(8, 1))
				.build();
	}

	// server address of the music list
	protected String getRequestUrl() {
		return "http://media.example/app/music.php";
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_music, container, false);
		listView = (ListView) v.findViewById(R.id.music_list);
		Logger.log("tanwan3", "~~onCreateView~~~");

		// preload like list
		likeList = (MusicList) CacheManager.getOrLoad("music_like_list");
		if(likeList == null){
			likeList = new MusicList();
		}

		initAdapter();
		// Created with the view, releasing the one of an earlier view. onDestroy stops and
		// releases it, after which it cannot be used.
		if (player != null) {
			player.release();
		}
		player = new MediaPlayer();
		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.log("tanwan3", "~~~EnjoyMusicFragment onDestroy~~~");
		// The timer is cancelled first so no tick runs while downloads stop and the player is
		// released.
		cancelTimer();
		stopDownloads();
		player.stop();
		player.release();
	}

	// cancel the countdown timer
	final void cancelTimer() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		countingDown = false;
	}

	// stops all downloads and clears the download info list
	private void stopDownloads() {
		// stop download
		if (downloadManager == null) {
			downloadManager = DownloadService.getDownloadManager(getActivity());
		}
		try {
			// The manager is static, so stopping and clearing here affects every instance that
			// shares it.
			downloadManager.stopAllDownload();
		} catch (DbException e) {
			e.printStackTrace();
		}
		downloadManager.getDownloadInfoList().clear();
		Logger.log("tanwan4", "~~~onDestroy id is~~~" + lastDownloadId);
	}

	// download the lyrics of the cached music list which are not downloaded
	final void downloadCachedLyrics() {
		// cached data
		MusicList dataList = (MusicList) CacheManager
				.getOrLoad("music_data");
		downloadLyricsOf(dataList);
	}

	// refresh adapter list after items refreshed
	final void refreshList() {
		MusicList dataList = (MusicList) CacheManager
				.getOrLoad("music_data");
		// The shown entries are dropped before the cached list is handed to the adapter again.
		musicItems.clear();
		adapter.addAll(dataList.getList());
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(tag);
		Logger.log("tanwan3", "~~~EnjoyMusicFragment onPause~~~");
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(tag);
		Logger.log("tanwan3", "~~~EnjoyMusicFragment onResume~~~");
	}

	@Override
	public void onError() {
		Logger.log("tanwan3", "onNetworkingError");
	}

	// remove downloaded files and records of a music that is not liked
	final void clearDownloadRecords(String name, String srcUrl,
			int id, String lrcUrl) {
		if (isLiked(id)) {
			return;
		}
		// downloaded music and lyrics files
		File musicFile = new File(StoragePaths.musicDir + name.hashCode());
		File lyricsFile = new File(StoragePaths.lrcDir + id);

		// clean download record, refresh the backed up record file
		if (musicFile.exists()) {
			musicFile.delete();
		}
		if (lyricsFile.exists()) {
			lyricsFile.delete();
		}
		String finishList = FileUtils.readText(StoragePaths.dataDir
				+ "download_finish_list");
		// The finish list holds hashCode values, each followed by a comma. For example, with
		// "12,34,112," and a srcUrl hash of 12, "34,112," remains.
		String newList = ("," + finishList).replace("," + srcUrl.hashCode() + ",", ",")
				.replace("," + lrcUrl.hashCode() + ",", ",").substring(1);
		FileUtils.writeText(StoragePaths.dataDir + "download_finish_list",
				newList);
	}

	// check id of a song is in like list or not
	final boolean isLiked(int id) {
		// Reads the like list from the cache on each call, not from the likeList field. Null
		// entries are skipped, and a missing list gives false.
		MusicList likeList = (MusicList) CacheManager
				.getOrLoad("music_like_list");
		if (likeList != null) {
			for(MusicData data : likeList.getList()){
				if (data != null && data.getId() == id) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}
	
	/**
	 * listView must already be found, so this runs after findViewById in onCreateView.
	 */
	private void initAdapter(){
		adapter = new MusicAdapter(this, getActivity());
		listView.setAdapter(adapter);
		
		// cached data
		MusicList dataList = (MusicList) CacheManager
				.getOrLoad("music_data");
		
		if(dataList != null)
		{
			adapter.addAll(dataList.getList());
		}
	}
}
