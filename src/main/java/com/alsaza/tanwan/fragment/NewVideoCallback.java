/*
 * Handles the reply to requestNextVideo. The returned JSON array goes to VideoList.updateVideo for
 * the playing video, then the fragment refills its rows from the cache and redraws. Network errors
 * and bad JSON are only logged.
 */
package com.alsaza.tanwan.fragment;

import com.alsaza.tanwan.data.VideoList;
import com.alsaza.tanwan.protocol.ProtocolCallback;
import com.alsaza.tanwan.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;

class NewVideoCallback implements ProtocolCallback {

	final EnjoyVideoFragment fragment;

	NewVideoCallback(EnjoyVideoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(byte[] bytes) {
		try {
			Logger.log("tanwan4", "~~~~getnewone is~~~" + new String(bytes));
			// Keyed by playingItem.videoId, so playingItem must still be the row that asked for
			// the new video.
			VideoList.updateVideo(fragment.playingItem.videoId,
					new JSONArray(new String(bytes)));
			fragment.refreshVideoList();
			fragment.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			Logger.log("tanwan4", "~~~~getnewone is~~~exception");
		}

	}

	@Override
	public void onNoNetworking() {
		Logger.log("tanwan4", "~~~~getnewone is~~~onNoNetworking");
	}

	@Override
	public void onError() {
		Logger.log("tanwan4", "~~~~getnewone is~~~onNetworkingError");
	}

}
