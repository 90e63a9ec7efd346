/*
 * Binds the fragment's videoItems to list rows and starts downloads, reading and writing the
 * fragment's fields directly rather than keeping its own list. For each row, getView fills the
 * text, picks the like icon from likedVideos, loads the cover unless a countdown runs, may start a
 * wifi download and attaches four click listeners that hold the row's position and view holder. A
 * video counts as downloaded when the hashCode of its source url, wrapped in commas, appears in
 * the download_finish_list text. It counts as downloading when the shared download manager lists
 * its url.
 */
package com.alsaza.tanwan.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.VideoData;
import com.alsaza.tanwan.data.VideoList;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.FileUtils;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.utils.StoragePaths;
import com.alsaza.tanwan.utils.TimeFormatter;
import com.alsaza.tanwan.view.CircleProgressBar;
import com.lidroid.xutils.download.DownloadInfo;
import com.lidroid.xutils.download.DownloadService;
import com.lidroid.xutils.exception.DbException;

import java.util.LinkedList;
import java.util.List;

public class VideoAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	final EnjoyVideoFragment fragment;

	public VideoAdapter(EnjoyVideoFragment fragment, Context context) {

		this.fragment = fragment;
		inflater = LayoutInflater.from(context);
		// The fragment's item list is created here, so the adapter must exist before anything
		// touches videoItems.
		fragment.videoItems = new LinkedList<VideoData>();
	}

	@Override
	public int getCount() {
		return fragment.videoItems.size();
	}

	/**
	 * Rows are read by position straight from videoItems, so no item object or stable id is
	 * exposed.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder;
		// Views are looked up once per inflated row and kept in a holder on the tag; recycled rows
		// reuse that holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.video_list_item, null);
			holder = new ItemViewHolder();
			holder.progressBar = (CircleProgressBar) convertView
					.findViewById(R.id.mp3_download_progress);
			holder.coverImage = (ImageView) convertView
					.findViewById(R.id.video_cover);
			holder.playIcon = (ImageView) convertView
					.findViewById(R.id.video_play);
			holder.likeIcon = (ImageView) convertView
					.findViewById(R.id.item_like);
			holder.likeCountView = (TextView) convertView
					.findViewById(R.id.video_item_title);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.item_like_container);
			holder.shareIcon = (ImageView) convertView
					.findViewById(R.id.recommend_thumb);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.video_item_subtitle);
			holder.styleView = (TextView) convertView
					.findViewById(R.id.video_duration);
			holder.sizeView = (TextView) convertView
					.findViewById(R.id.video_count);
			holder.recommendView = (TextView) convertView
					.findViewById(R.id.video_like_count);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.video_time);
			holder.countdownView = (TextView) convertView
					.findViewById(R.id.good_listen);
			holder.hintView = (TextView) convertView
					.findViewById(R.id.video_des);
			holder.changeView = (TextView) convertView
					.findViewById(R.id.video_change);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		holder.nameView.setText(fragment.videoItems.get(position).getName());
		holder.sizeView.setText(fragment.videoItems.get(position).getSize()
				+ "MB");
		holder.styleView.setText(fragment.videoItems.get(position).getStyle());

		// A null or empty time skips the update; otherwise the string is parsed as an integer, and
		// a non-numeric value throws NumberFormatException.
		if (fragment.videoItems.get(position).getTime() != null
				&& !fragment.videoItems.get(position).getTime().isEmpty()) {
			holder.timeView
					.setText(TimeFormatter.format(Integer.valueOf(fragment.videoItems
							.get(position).getTime())));
		}

		holder.likeCountView.setText(String.valueOf(fragment.videoItems
				.get(position).getLiker()));
		holder.recommendView.setText("by:"
				+ fragment.videoItems.get(position).getRecommend());
		if (containsVideo(fragment.likedVideos,
				fragment.videoItems.get(position).getId())) {
			holder.likeIcon.setImageResource(R.drawable.video_liked_icon);
		} else {
			holder.likeIcon.setImageResource(R.drawable.video_like_icon);
		}

		// No cover is loaded during a countdown, so the played row keeps the placeholder that
		// onActivityResult set.
		if (!fragment.countingDown) {
			fragment.imageLoader.displayImage(
					fragment.videoItems.get(position).getPicUrl(),
					holder.coverImage, fragment.displayOptions);
		}

		Logger.log("tanwan3", "~~~~pic url is~~~"
				+ fragment.videoItems.get(position).getPicUrl());
		Logger.log("tanwan3", "~~~~pic url is~~~"
				+ fragment.videoItems.get(position).getSrcUrl());
		if (shouldAutoDownload(fragment.videoItems.get(position))) {
			startDownload(position, holder.progressBar, holder.playIcon,
					holder.hintView);
		}

		// A finished download hides the hint and progress views; the play icon is shown only while
		// no countdown runs.
		if (("," + FileUtils.readText(
				StoragePaths.dataDir + "download_finish_list")).contains(
				"," + fragment.videoItems.get(position).getSrcUrl()
						.hashCode() + ",")) {
			holder.hintView.setVisibility(View.INVISIBLE);
			holder.progressBar.setVisibility(View.INVISIBLE);
			if (!fragment.countingDown) {
				holder.playIcon.setVisibility(View.VISIBLE);
			}
		}

		// New listeners are attached on every bind, so each one holds the position this view shows
		// now.
		holder.changeView.setOnClickListener(new VideoChangeClickListener(this,
				position, holder));
		holder.shareIcon.setOnClickListener(new VideoShareClickListener(this, position));
		holder.playIcon.setOnClickListener(new VideoPlayClickListener(this, holder, position));
		holder.container.setOnClickListener(new VideoLikeClickListener(this, position, holder));

		return convertView;

	}

	/**
	 * Saves under videoDir with the video name's hashCode as the file name. If the url is already
	 * in the finished list, it only shows the play icon; otherwise it hands the progress bar, play
	 * icon and hint view to the download manager, and a database error is only printed.
	 */
	private void startDownload(int pos, CircleProgressBar progressBar,
			ImageView playIcon, TextView progressView) {
		String saveDir = StoragePaths.videoDir
				+ String.valueOf(fragment.videoItems.get(pos).getName().hashCode());
		String downloadList = FileUtils.readText(StoragePaths.dataDir
				+ "download_finish_list");
		if (("," + downloadList).contains("," + fragment.videoItems
				.get(pos).getSrcUrl().hashCode() + ",")) {
			progressBar.setVisibility(View.INVISIBLE);
			playIcon.setVisibility(View.VISIBLE);
		} else {
			if (EnjoyVideoFragment.downloadManager == null) {
				EnjoyVideoFragment.downloadManager = DownloadService
						.getDownloadManager(fragment.getActivity());
			}

			try {
				EnjoyVideoFragment.downloadManager.addNewDownload(true,
						progressBar, playIcon, fragment.videoItems.get(pos).getSrcUrl(),
						fragment.videoItems.get(pos).getName(), saveDir,
						progressView, null, true, false, null);
			} catch (DbException e) {
				e.printStackTrace();
			}
		}
	}

	/* Auto-download only on wifi, when the video is neither finished nor already queued */
	private boolean shouldAutoDownload(VideoData video) {
		// For a url hashing to 42, the leading comma added to the file text lets even the first
		// entry match ",42,".
		return DeviceInfo.getNetworkType(fragment.getActivity()).equals("wifi")
				&& !("," + FileUtils.readText(
						StoragePaths.dataDir + "download_finish_list"))
						.contains("," + video.getSrcUrl().hashCode() + ",")
				&& !isDownloading(video.getSrcUrl());

	}

	public void refresh() {
		notifyDataSetChanged();
	}

	/**
	 * A null list or no matching id gives false; null entries are skipped.
	 */
	boolean containsVideo(VideoList videoList, int id) {
		if (videoList != null) {
			for (VideoData d : videoList.getList()) {
				if (d != null && d.getId() == id) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Stops the first download whose url matches, ignoring case, and returns true even if stopping
	 * throws; it returns false when nothing matches.
	 */
	boolean cancelDownload(String url) {
		if (EnjoyVideoFragment.downloadManager == null) {
			EnjoyVideoFragment.downloadManager = DownloadService
					.getDownloadManager(fragment.getActivity());
		}
		for (DownloadInfo downloadInfo : EnjoyVideoFragment.downloadManager
				.getDownloadInfoList()) {
			if (downloadInfo.getDownloadUrl().equalsIgnoreCase(url)) {
				try {
					EnjoyVideoFragment.downloadManager.stopDownload(downloadInfo);
					return true;
				} catch (DbException e) {
					e.printStackTrace();
					return true;
				}
			}
		}
		return false;
	}

	/* Whether the url is already in the download manager's list */
	private boolean isDownloading(String url) {
		Logger.log("tanwan5", "~~~download Url is ~~~" + url);
		if (EnjoyVideoFragment.downloadManager == null) {
			EnjoyVideoFragment.downloadManager = DownloadService
					.getDownloadManager(fragment.getActivity());
		}
		for (DownloadInfo downloadInfo : EnjoyVideoFragment.downloadManager
				.getDownloadInfoList()) {
			String downloadUrl = downloadInfo.getDownloadUrl();
			Logger.log("tanwan5", "~~~url is ~~~" + downloadUrl);
			if (url.equalsIgnoreCase(downloadUrl)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Appends in order without clearing or filtering duplicates; refreshVideoList clears the list
	 * before calling this.
	 */
	public void addVideos(List<VideoData> vList) {
		for (VideoData v : vList) {
			fragment.videoItems.addLast(v);
		}
	}
}
