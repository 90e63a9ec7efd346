package com.lidroid.xutils.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsaza.tanwan.utils.FileUtils;
import com.alsaza.tanwan.utils.StoragePaths;
import com.alsaza.tanwan.view.CircleProgressBar;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.HttpHandler.State;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads files over HTTP, keeping their DownloadInfo rows in SQLite ("download.db") so that a
 * later manager reads them back and can resume them. A finished download appends the hashCode of
 * url, with the pages' %20 read back as a space, plus "," to the finish list the adapters read,
 * hides its progress bar and hint view and shows its play icon. notifyFlag, notifyName and
 * autoRename are only stored with the row.
 */
public class DownloadManager {
	private final DbUtils db;
	private final List<DownloadInfo> downloadInfoList = new ArrayList<DownloadInfo>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public DownloadManager(Context context) {
		db = DbUtils.create(context, "download.db");
		db.registerColumnConverter(State.class, new HttpHandlerStateConverter());
		try {
			db.createTableIfNotExist(DownloadInfo.class);
			downloadInfoList.addAll(db.findAll(DownloadInfo.class));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/** The live list of rows; views run on the main thread, so use it there. */
	public List<DownloadInfo> getDownloadInfoList() {
		return downloadInfoList;
	}

	public long addNewDownload(boolean notifyFlag, String url, String fileName, String target,
			String notifyName, boolean autoResume, boolean autoRename,
			RequestCallBack<File> callback) throws DbException {
		return addNewDownload(notifyFlag, null, null, url, fileName, target, null, notifyName,
				autoResume, autoRename, callback);
	}

	/**
	 * Stores a new row and starts downloading url to target; returns the row's id. While url is
	 * already downloading, returns that row's id instead. callback is not called.
	 */
	public synchronized long addNewDownload(boolean notifyFlag, CircleProgressBar progressBar,
			ImageView playIcon, String url, String fileName, String target, TextView hintView,
			String notifyName, boolean autoResume, boolean autoRename,
			RequestCallBack<File> callback) throws DbException {
		if (DownloadTaskCache.containsDownloadTask(url)) {
			for (DownloadInfo d : downloadInfoList) {
				if (url.equals(d.getDownloadUrl()) && d.getHandler() != null) {
					return d.getId();
				}
			}
		}
		DownloadInfo info = new DownloadInfo();
		info.setNotifyFlag(notifyFlag);
		info.setProgressBar(progressBar);
		info.setPlayMusic(playIcon);
		info.setDownloadUrl(url);
		info.setFileName(fileName);
		info.setFileSavePath(target);
		info.setWaitDownloadTv(hintView);
		info.setNotifyName(notifyName);
		info.setAutoResume(autoResume);
		info.setAutoRename(autoRename);
		info.setState(State.WAITING);
		db.saveBindingId(info);
		downloadInfoList.add(info);
		start(info);
		return info.getId();
	}

	/** Cancels the download and saves it as CANCELLED; a finished one is left as it is. */
	public synchronized void stopDownload(DownloadInfo info) throws DbException {
		if (info.getState() == State.SUCCESS) {
			return;
		}
		if (info.getHandler() != null) {
			info.getHandler().cancel();
		}
		DownloadTaskCache.removeDownloadTask(info.getDownloadUrl());
		info.setState(State.CANCELLED);
		db.update(info);
	}

	public synchronized void stopAllDownload() throws DbException {
		for (DownloadInfo info : downloadInfoList) {
			stopDownload(info);
		}
	}

	/**
	 * Restarts every stored row that is not finished, going on from its partial file when it
	 * was added with autoResume. Rows cleared from the list are read back from the database.
	 */
	public synchronized void resumeAllDownload() {
		try {
			for (DownloadInfo row : db.findAll(DownloadInfo.class)) {
				if (!downloadInfoList.contains(row)) {
					downloadInfoList.add(row);
				}
			}
			for (DownloadInfo info : downloadInfoList) {
				if (info.getState() != State.SUCCESS
						&& !DownloadTaskCache.containsDownloadTask(info.getDownloadUrl())) {
					info.setState(State.WAITING);
					db.update(info);
					start(info);
				}
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	private void start(DownloadInfo info) {
		String url = info.getDownloadUrl();
		if (DownloadTaskCache.containsDownloadTask(url)) {
			return;
		}
		HttpRequest request = new HttpRequest("GET", url);
		DownloadTaskCache.putDownloadTask(url, request);
		Task task = new Task(info);
		task.handler = new HttpHandler(request, info.getFileSavePath(), info.isAutoResume(), task);
		info.setHandler(task.handler);
		task.handler.start();
	}

	/**
	 * Saves the end state of a download, unless its row has been restarted with another handler
	 * meanwhile; returns whether it did.
	 */
	private synchronized boolean end(Task task, State state) {
		DownloadInfo info = task.info;
		if (info.getHandler() != task.handler) {
			return false;
		}
		DownloadTaskCache.removeDownloadTask(info.getDownloadUrl());
		info.setState(state);
		try {
			db.update(info);
		} catch (DbException e) {
			e.printStackTrace();
		}
		return true;
	}

	/** One run of a row's download; its calls come on the download thread. */
	private class Task extends RequestCallBack<File> {
		final DownloadInfo info;
		HttpHandler handler;

		Task(DownloadInfo info) {
			this.info = info;
		}

		@Override
		public void onLoading(long total, long current) {
			if (info.getHandler() != handler) {
				return;
			}
			info.setState(State.LOADING);
			info.setProgress(current);
			info.setFileLength(total);
			CircleProgressBar bar = info.getProgressBar();
			if (bar != null && total > 0) {
				bar.setProgress((int) (current * 100 / total));
			}
		}

		@Override
		public void onSuccess(File file) {
			if (!end(this, State.SUCCESS)) {
				return;
			}
			final CircleProgressBar bar = info.getProgressBar();
			final TextView hint = info.getWaitDownloadTv();
			final ImageView icon = info.getPlayMusic();
			mainHandler.post(() -> {
				if (bar != null) {
					bar.setVisibility(View.INVISIBLE);
				}
				if (hint != null) {
					hint.setVisibility(View.INVISIBLE);
				}
				if (icon != null) {
					icon.setVisibility(View.VISIBLE);
				}
			});
			// last, so whoever sees the URL in the finish list finds the row saved and the views queued
			synchronized (DownloadManager.class) {
				String list = StoragePaths.dataDir + "download_finish_list";
				FileUtils.writeText(list, FileUtils.readText(list) + info.getDownloadUrl().replace("%20", " ").hashCode() + ",");
			}
		}

		@Override
		public void onFailure(Exception error) {
			error.printStackTrace();
			end(this, State.FAILURE);
		}

		@Override
		public void onCancelled() {
			end(this, State.CANCELLED);
		}
	}
}
