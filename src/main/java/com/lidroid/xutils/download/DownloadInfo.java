/*
 * Holds the record for one download: source URL, save path, file name, progress and total length,
 * state, auto-resume and auto-rename flags, and notification settings. It also keeps references to
 * the views that display the download and to its live HttpHandler. Setters and getters only store
 * and return values, with no checks. Identity rests only on id, so records with the same id
 * compare equal and hash alike whatever their other fields hold.
 */
package com.lidroid.xutils.download;

import android.widget.ImageView;
import android.widget.TextView;

import com.alsaza.tanwan.view.CircleProgressBar;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.http.HttpHandler;

public class DownloadInfo {

	private boolean autoResume;
	private boolean autoRename;
	private long progress;
	private long fileLength;
	private HttpHandler.State state;
	private String downloadUrl;
	private String fileSavePath;
	private long id;
	private String fileName;
	/**
	 * Starts false, so notification stays off until setNotifyFlag(true) is called.
	 */
	private boolean notifyFlag = false;
	private String notifyName;
	private TextView waitDownloadTv;
	private CircleProgressBar progressBar;
	private ImageView playMusic;
	@Transient
	private HttpHandler handler;

	
	@Override
	public boolean equals(Object o) {
		// Only id is compared. A record whose id was never set keeps the default 0 and equals
		// every other such record.
		return o == this || (o instanceof DownloadInfo && ((DownloadInfo) o).id == this.id);
	}
	
	@Override
	public int hashCode() {
		// Folds the 64-bit id into 32 bits so the hash agrees with equals. For example, id 5 gives
		// 5, and id 2^32 gives 1.
		return (int)(id ^ (id >>> 32));
	}

	public boolean isAutoResume() {
		return autoResume;
	}

	public boolean isAutoRename() {
		return autoRename;
	}

	public long getProgress() {
		return progress;
	}

	public long getFileLength() {
		return fileLength;
	}

	public HttpHandler.State getState() {
		return state;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getFileSavePath() {
		return fileSavePath;
	}

	public long getId() {
		return id;
	}

	public String getFileName() {
		return fileName;
	}
	
	public boolean getNotifyFlag() {
		return notifyFlag;
	}
	
	public String getNotifyName() {
		return notifyName;
	}
	
	public TextView getWaitDownloadTv() {
		return waitDownloadTv;
	}
	
	public CircleProgressBar getProgressBar() {
		return progressBar;
	}
	public ImageView getPlayMusic() {
		return playMusic;
	}
	public HttpHandler getHandler() {
		return handler;
	}

	public void setAutoResume(boolean autoResume) {
		this.autoResume = autoResume;
	}

	public void setAutoRename(boolean autoRename) {
		this.autoRename = autoRename;
	}

	public void setProgress(long progress) {
		this.progress = progress;
	}

	public void setFileLength(long fileLength) {
		this.fileLength = fileLength;
	}

	public void setState(HttpHandler.State state) {
		this.state = state;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setFileSavePath(String fileSavePath) {
		this.fileSavePath = fileSavePath;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public void setNotifyFlag(boolean notifyFlag){
		this.notifyFlag = notifyFlag;
	}
	
	public void setNotifyName(String notifyName){
		this.notifyName = notifyName;
	}
	
	public void setProgressBar(CircleProgressBar progressBar){
		this.progressBar = progressBar;
	}
	
	public void setPlayMusic(ImageView playMusic) {
		this.playMusic = playMusic;
	}
	public void setWaitDownloadTv(TextView waitDownloadTv) {
		this.waitDownloadTv = waitDownloadTv;
	}

	public void setHandler(HttpHandler handler) {
		this.handler = handler;
	}
}
