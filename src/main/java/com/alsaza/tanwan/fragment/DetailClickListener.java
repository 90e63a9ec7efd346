/*
 * Click handler for a row's cover image. At click time it takes the row's song from the fragment's
 * shared list and opens the detail screen from the fragment.
 */
package com.alsaza.tanwan.fragment;

import android.content.Intent;
import android.view.View;

import com.alsaza.tanwan.activity.MusicDetailActivity;
import com.alsaza.tanwan.utils.Logger;

/**
 * Opens MusicDetailActivity with the whole list item, a Serializable MusicData, as the
 * "musicData" extra.
 */
class DetailClickListener implements View.OnClickListener {
    final MusicAdapter adapter;
    /**
     * Row index captured when getView binds the row; musicItems is read at this index only when
     * the image is clicked.
     */
    private final int position;

    DetailClickListener(MusicAdapter musicAdapter, int position) {
        adapter = musicAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Logger.log("tanwan4", "~~~~~holder.songBgIv onClick~~~~");
        Intent intent = new Intent();
        intent.setClass(adapter.fragment.getActivity(),
                MusicDetailActivity.class);
        intent.putExtra("musicData", adapter.fragment.musicItems.get(position));
        adapter.fragment.startActivity(intent);
    }
}
