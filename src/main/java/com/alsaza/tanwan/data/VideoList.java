/*
 * Builds and mutates the cached list of videos stored under the key "video_data". fromJson parses
 * a JSON array, skipping elements with a missing field. likeVideo and updateVideo fetch the list
 * through CacheManager.getOrLoad, edit entries in place and store the whole list back, which
 * updates memory at once and starts a disk write.
 */
package com.alsaza.tanwan.data;

import com.alsaza.tanwan.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoList implements Serializable{
	private List<VideoData> list = new ArrayList<VideoData>();
	/**
	 * Set only by fromJson, to the number of entries kept. Later edits leave it unchanged.
	 */
	private int count;
	
	public static VideoData likeVideo(int id){
		VideoList videoList = (VideoList)CacheManager.getOrLoad("video_data");
		VideoData liked = null;
		for(int i=0; i<videoList.getList().size(); i++){
			if(videoList.getList().get(i).getId() == id){
				int likerCount = videoList.getList().get(i).getLiker();
				videoList.getList().get(i).setLiker(likerCount+1);
				// The whole list is stored. For example, liker 7 becomes 8 both in memory and in
				// the disk write.
				CacheManager.store("video_data", videoList);
				liked = videoList.getList().get(i);
                break;
			}
		}
		// Null when no video has the given id.
		return liked;
	}
	public static VideoList fromJson(JSONArray jsonElems) throws JSONException{
		VideoList videoList = new VideoList();
        if(jsonElems == null) return videoList;
		for(int i=0; i<jsonElems.length(); i++){
            JSONObject elem = jsonElems.getJSONObject(i);
            // Incomplete elements are skipped rather than aborting the parse. For example, an
            // element with "size" absent or null is dropped.
            if (hasMissingFields(elem)) {
                continue;
            }
			VideoData data = new VideoData();
			data.setId(elem.getInt("id"));
			data.setName(elem.getString("name"));
			data.setPicUrl(elem.getString("picurl"));
			data.setSrcUrl(elem.getString("srcurl"));
			data.setRecommend(elem.getString("recommend"));
			data.setTime(elem.getString("time"));
			data.setSize(elem.getString("size"));
			data.setStyle(elem.getString("style"));
			data.setLiker(elem.getInt("liker"));
			data.setCreateTime(elem.getString("createtime"));
			videoList.list.add(data);
		}
		videoList.count = videoList.list.size();
		return videoList;
	}
	
	public static void updateVideo(int id, JSONArray jsonElems) throws JSONException {
		if (jsonElems == null) return;
		// Only the first element is used. An empty array makes getJSONObject(0) throw
		// JSONException.
		JSONObject elem = jsonElems.getJSONObject(0);
        if (hasMissingFields(elem)) {
            return;
        }
		VideoList videoList = (VideoList)CacheManager.getOrLoad("video_data");
		// This loop has no break, so every entry with the given id is overwritten from the same
		// element.
		for (int i=0; i < videoList.getList().size(); i++){
			if (videoList.getList().get(i).getId() == id) {
				videoList.getList().get(i).setId(elem.getInt("id"));
				videoList.getList().get(i).setName(elem.getString("name"));
				videoList.getList().get(i).setPicUrl(elem.getString("picurl"));
				videoList.getList().get(i).setSrcUrl(elem.getString("srcurl"));
				videoList.getList().get(i).setRecommend(elem.getString("recommend"));
				videoList.getList().get(i).setTime(elem.getString("time"));
				videoList.getList().get(i).setSize(elem.getString("size"));
				videoList.getList().get(i).setStyle(elem.getString("style"));
				videoList.getList().get(i).setLiker(elem.getInt("liker"));
				videoList.getList().get(i).setCreateTime(elem.getString("createtime"));
			}
		}
		// Stored even when nothing matched.
		CacheManager.store("video_data", videoList);
	}
	/**
	 * Assumes a non-empty list, since element 0 seeds the maximum. For ids 3, 12, 7 the result is
	 * 12.
	 */
	public int getMaxId(){
		int maxId = list.get(0).getId();
		Logger.log("tanwan4", "~~~~i=0~~getid=" + maxId);
		for(int i=1; i<list.size(); i++){
			Logger.log("tanwan4", "~~~~i=" + i + "getid=" + list.get(i).getId());
			int id = list.get(i).getId();
			if (id > maxId) {
				maxId = id;
			}
		}
		return maxId;
	}
	/**
	 * org.json isNull treats an absent key and an explicit JSON null alike. Unlike the music
	 * check, this one requires "time" and "size" instead of "singer" and "lrcurl".
	 */
	private static boolean hasMissingFields(JSONObject elem) {
		return (elem.isNull("id")
				|| elem.isNull("name")
				|| elem.isNull("picurl")
				|| elem.isNull("srcurl")
				|| elem.isNull("time")
				|| elem.isNull("recommend")
				|| elem.isNull("size")
				|| elem.isNull("style")
				|| elem.isNull("createtime")
				|| elem.isNull("liker"));
	}
	public List<VideoData> getList() {
		return list;
	}
}
