/*
 * Ties a network reply to the one song id that MusicFragment.refreshItem asked about and passes it
 * to MusicList.updateMusic. No-network and error replies are only logged, so the list is left as
 * it was.
 */
package com.alsaza.tanwan.fragment;

import com.alsaza.tanwan.data.MusicList;
import com.alsaza.tanwan.protocol.ProtocolCallback;
import com.alsaza.tanwan.utils.Logger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles the single-song reply from refreshItem. It updates that song, fetches missing
 * lyrics, then rebuilds and redraws the list, in that order.
 */
class SingleItemRefreshCallback implements ProtocolCallback {
	final MusicFragment fragment;
	private final int songId;

	SingleItemRefreshCallback(MusicFragment musicFragment,
			int songId) {
		this.fragment = musicFragment;
		this.songId = songId;
	}

	@Override
	public void onNoNetworking() {
		Logger.log("tanwan4", "~~~~getnewone is~~~onNoNetworking");
	}

	@Override
	public void onSuccess(byte[] data) {

		try {
			Logger.log("tanwan4", "~~~~getnewone is~~~" + new String(data));
			// A JSONException, from parsing or from updateMusic, skips the lyric download and the
			// list refresh.
			MusicList.updateMusic(songId,
					new JSONArray(new String(data)));
			fragment.downloadCachedLyrics();
			fragment.refreshList();
			fragment.adapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			Logger.log("tanwan4", "~~~~getnewone is~~~exception");
		}
	}

	@Override
	public void onError() {
		Logger.log("tanwan4", "~~~~getnewone is~~~onNetworkingError");
	}

}
