/*
 * Serializable record for one music entry. MusicList.fromJson fills it from JSON, and it lives
 * inside the cached MusicList that CacheManager.store hands on, wrapped in a SerializableObject,
 * to DiskCache.write.
 */
package com.alsaza.tanwan.data;

import java.io.Serializable;

public class MusicData implements Serializable{
	/**
	 * Key that likeMusic and updateMusic match on. updateMusic can overwrite it with the id from
	 * the JSON.
	 */
	private int id;
	private String name;
	private String singer;
	private String picUrl;
	private String srcUrl;
	private String lrcUrl;
	/**
	 * Kept as the raw JSON string; it is never parsed into a date.
	 */
	private String createTime;
	private String style;
	private String recommend;
	/**
	 * Like count. MusicList.likeMusic adds one in place and then re-stores the whole list.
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

	public void setLiker(int liker) {
		this.liker = liker;
	}

	public void setSinger(String singer) {
		this.singer = singer;
	}
	public String getSinger() {
		return singer;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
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

	public void setLrcUrl(String lrcUrl) {
		this.lrcUrl = lrcUrl;
	}
	public String getLrcUrl() {
		return lrcUrl;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateTime() {
		return createTime;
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
	public int getLiker() {
		return liker;
	}
}
