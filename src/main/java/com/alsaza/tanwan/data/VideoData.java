/*
 * Serializable record for one video entry. VideoList.fromJson fills it from JSON, and it lives
 * inside the cached VideoList, so it can travel with that list through CacheManager.store to disk.
 */
package com.alsaza.tanwan.data;

import java.io.Serializable;

public class VideoData implements Serializable {
	/**
	 * Key that likeVideo and updateVideo match on. updateVideo can overwrite it with the id from
	 * the JSON.
	 */
	private int id;
	private String name;
	private String picUrl;
	private String srcUrl;
	private String createTime;
	/**
	 * Size and play time (time) are kept as the raw JSON strings, with no numeric parsing.
	 */
	private String size;
	private String style;
	private String recommend;
	private String time;
	/**
	 * Like count. VideoList.likeVideo adds one in place and re-stores the whole list.
	 */
	private int liker;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setLiker(int liker) {
		this.liker = liker;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setSrcUrl(String srcUrl) {
		this.srcUrl = srcUrl;
	}

	public String getSrcUrl() {
		return srcUrl;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getSize() {
		return size;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getStyle() {
		return style;
	}

	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}

	public String getRecommend() {
		return recommend;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTime() {
		return time;
	}

	public int getLiker() {
		return liker;
	}
}
