/*
 * Receives the result of the like upload started by LikeClickListener; all three outcomes are
 * ignored, so the local like state stands whatever the server answers.
 */
package com.alsaza.tanwan.fragment;

import com.alsaza.tanwan.protocol.ProtocolCallback;

class LikeCallback implements ProtocolCallback {
    final LikeClickListener likeListener;
    
    LikeCallback(LikeClickListener likeClickListener) {
        likeListener = likeClickListener;
    }

    @Override
    public void onSuccess(byte[] result) {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onNoNetworking() {
    }
}
