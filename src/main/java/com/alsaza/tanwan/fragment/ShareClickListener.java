/*
 * Handles a row's share button: it starts ShareActivity with the song's id, name and cover URL,
 * read from musicItems at click time and tagged with type "music".
 */
package com.alsaza.tanwan.fragment;

import android.content.Intent;
import android.view.View;

import com.alsaza.tanwan.activity.ShareActivity;

class ShareClickListener implements View.OnClickListener {
    final MusicAdapter adapter;
    /**
     * Row index captured at bind time; the song is looked up only when clicked.
     */
    private final int position;

    ShareClickListener(MusicAdapter musicAdapter, int position) {
        adapter = musicAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(
                adapter.fragment.getActivity(),
                ShareActivity.class);
        intent.putExtra("type", "music");
        intent.putExtra("index", adapter.fragment.musicItems.get(position)
                .getId());
        intent.putExtra("name", adapter.fragment.musicItems.get(position)
                .getName());
        intent.putExtra("imgUrl", adapter.fragment.musicItems.get(
                position).getPicUrl());
        adapter.fragment.startActivity(intent);
    }
}
