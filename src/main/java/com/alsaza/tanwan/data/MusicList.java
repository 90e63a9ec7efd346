/*
 * Builds and mutates the cached list of music entries stored under the key "music_data". fromJson
 * parses a JSON array, skipping any element that lacks a field. likeMusic and updateMusic load the
 * list through CacheManager.getOrLoad, change a matching entry in place, and store it back, which
 * both re-caches it in memory and starts a disk write.
 */
package com.alsaza.tanwan.data;

import com.alsaza.tanwan.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicList implements Serializable{
	private List<MusicData> list = new ArrayList<MusicData>();
	/**
	 * Set only by fromJson, to the number of entries kept. likeMusic and updateMusic leave it
	 * unchanged.
	 */
	private int count;

	public static MusicData likeMusic(int id){
		MusicList musicList = (MusicList)CacheManager.getOrLoad("music_data");
		MusicData data = null;
		// Linear search by id. Only the first match is changed, because of the break.
		for (int i=0; i < musicList.getList().size(); i++) {
			if (musicList.getList().get(i).getId() == id) {
				int likerCount = musicList.getList().get(i).getLiker();
				musicList.getList().get(i).setLiker(likerCount+1);
				// Stores the whole list, not just the entry. For example, an entry with liker 5
				// becomes 6 in memory and on disk.
				CacheManager.store("music_data", musicList);
                data = musicList.getList().get(i);
                break;
			}
		}
		// Null when no entry has the given id.
		return data;
	}
	public static MusicList fromJson(JSONArray jsonElems) throws JSONException{
		MusicList musicList = new MusicList();
		if(jsonElems == null)return musicList;
		for(int i=0; i<jsonElems.length(); i++){
            JSONObject elem = jsonElems.getJSONObject(i);
            // Incomplete elements are dropped rather than failing the whole parse. For example, an
            // element with "lrcurl" absent or JSON null is skipped and the rest still load.
            if (hasMissingFields(elem)) {
                continue;
            }
			MusicData data = new MusicData();
			data.setId(elem.getInt("id"));
			data.setName(elem.getString("name"));
			data.setSinger(elem.getString("singer"));
			data.setPicUrl(elem.getString("picurl"));
			data.setSrcUrl(elem.getString("srcurl"));
			data.setLrcUrl(elem.getString("lrcurl"));
			data.setRecommend(elem.getString("recommend"));
			data.setStyle(elem.getString("style"));
			data.setLiker(elem.getInt("liker"));
			data.setCreateTime(elem.getString("createtime"));
			musicList.list.add(data);
		}
		musicList.count = musicList.list.size();
		return musicList;
	}
	
	public static void updateMusic(int id, JSONArray jsonElems) throws JSONException{
		if(jsonElems == null)return;
        // Only the first element is read. An empty array makes getJSONObject(0) throw
        // JSONException.
        JSONObject elem = jsonElems.getJSONObject(0);
        if (hasMissingFields(elem)) {
            return;
        }
		MusicList musicList = (MusicList)CacheManager.getOrLoad("music_data");
		for (int i = 0; i < musicList.getList().size(); i++) {
			if (musicList.getList().get(i).getId() == id) {
				musicList.getList().get(i).setId(elem.getInt("id"));
				musicList.getList().get(i).setName(elem.getString("name"));
				musicList.getList().get(i).setSinger(elem.getString("singer"));
				musicList.getList().get(i).setPicUrl(elem.getString("picurl"));
				musicList.getList().get(i).setSrcUrl(elem.getString("srcurl"));
				musicList.getList().get(i).setLrcUrl(elem.getString("lrcurl"));
				musicList.getList().get(i).setRecommend(elem.getString("recommend"));
				musicList.getList().get(i).setStyle(elem.getString("style"));
				musicList.getList().get(i).setLiker(elem.getInt("liker"));
				musicList.getList().get(i).setCreateTime(elem.getString("createtime"));
				break;
			}
		}
		// Stored even when no id matched, so the unchanged list is still written again.
		CacheManager.store("music_data", musicList);
	}
	/**
	 * Assumes a non-empty list, since element 0 seeds the maximum. For ids 4, 9, 2 the result is
	 * 9.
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
	 * org.json isNull is true both for an absent key and for an explicit null, so either case
	 * counts as missing.
	 */
	private static boolean hasMissingFields(JSONObject elem) {
		return (elem.isNull("id") || elem.isNull("name") || elem.isNull("singer") || elem.isNull("picurl") || elem.isNull("srcurl") || elem.isNull("lrcurl") || elem.isNull("recommend") || elem.isNull("style") || elem.isNull("liker") || elem.isNull("createtime"));
    }
	public List<MusicData> getList() {
		return list;
	}
}
