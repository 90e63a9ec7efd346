/*
 * Receives the reply to a like request and ignores every outcome; it only keeps the listener that
 * sent it.
 */
package com.alsaza.tanwan.fragment;

import com.alsaza.tanwan.protocol.ProtocolCallback;

class LikeRequestCallback implements ProtocolCallback {

	final VideoLikeClickListener clickListener;

	LikeRequestCallback(VideoLikeClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(byte[] bytes) {
	}

	@Override
	public void onNoNetworking() {
	}

	@Override
	public void onError() {
	}

}
