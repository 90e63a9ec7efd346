/*
 * Replaces a row's song, limited by a daily counter kept in preferences. Under the limit it stops
 * this song if it is the one playing, bumps the counter, cancels the countdown if this is the
 * finished song, and clears the song's download records. It then resets the row to a fresh
 * download state, cancels any queued download of its source and asks the fragment to refresh that
 * item. At the limit it only shows a toast.
 */
package com.alsaza.tanwan.fragment;

import android.view.View;
import android.widget.Toast;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class SwitchMusicListener implements View.OnClickListener {
    final MusicAdapter adapter;
    private final int position;
    private final MusicViewHolder holder;

    SwitchMusicListener(MusicAdapter musicAdapter, int position,
            MusicViewHolder holder) {
        adapter = musicAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String date = sdf.format(new Date());
        // The key changes with the local date, so yyyyMMdd gives one counter per calendar day and
        // the count starts over each day.
        String key = date + "music";
        int howMuchTimes = PreferenceUtils.getInt(
                adapter.fragment.getActivity(), key, -1);
        // -1 means no switch yet today. The stored value reads -1, 1 and then 2 on the first three
        // switches, all below 3; the fourth reads 3 and gets the toast.
        if (howMuchTimes < 3) {
            // Stops playback only when this row's song is the one actually playing; another row's
            // playback is left alone.
            if (adapter.fragment.player != null
                    && adapter.fragment.playingSongId == adapter.fragment.musicItems
                            .get(position).getId()
                    && adapter.fragment.player.isPlaying()) {
                adapter.fragment.player.stop();
                holder.playIv.setImageResource(R.drawable.player_play);
                adapter.fragment.isPlaying = false;
            }
            if (howMuchTimes == -1) {
                PreferenceUtils.putInt(adapter.fragment.getActivity(), key, 1);
            } else {
                PreferenceUtils.putInt(adapter.fragment.getActivity(), key,
                        howMuchTimes + 1);
            }
            // stop the countdown running for this song
            if (adapter.fragment.musicItems.get(position).getId() == MusicFragment.finishedSongId) {
                adapter.fragment.cancelTimer();
                holder.nowPlayingTv.setVisibility(View.INVISIBLE);
            }
            Logger.log("tanwan7", "~~~change item pos is~~" + position);
            adapter.fragment.clearDownloadRecords(
                    adapter.fragment.musicItems.get(position)
                            .getName(), adapter.fragment.musicItems
                            .get(position).getSrcUrl(),
                    adapter.fragment.musicItems.get(position)
                            .getId(), adapter.fragment.musicItems
                            .get(position).getLrcUrl());
            holder.progressBar.setProgress(0);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.playIv.setVisibility(View.INVISIBLE);
            holder.downloadTv.setVisibility(View.VISIBLE);
            adapter.cancelDownload(adapter.fragment.musicItems.get(position)
                    .getSrcUrl());
            adapter.fragment.refreshItem(adapter.fragment.musicItems.get(position).getId());
        } else {
            Toast.makeText(adapter.fragment.getActivity(), "每天最多切换三首音乐哦~~",
                    Toast.LENGTH_LONG).show();
        }
    }
}
