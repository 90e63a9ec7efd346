/*
 * Play and pause toggle for a row, sharing one MediaPlayer and the playIcon, isPlaying and
 * playingSongId fields on the fragment. A click installs a completion listener for this row,
 * resets the previously used icon to play, and treats a click on a different row as not playing.
 * It then either restarts the player on this row's downloaded file or pauses it, and the tapped
 * icon always becomes the fragment's playIcon.
 */
package com.alsaza.tanwan.fragment;

import android.view.View;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.StoragePaths;

import java.io.IOException;

class PlayClickListener implements View.OnClickListener {
    final MusicAdapter adapter;
    private final int position;
    private final MusicViewHolder holder;

    PlayClickListener(MusicAdapter musicAdapter, int position,
            MusicViewHolder holder) {
        adapter = musicAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        adapter.fragment.player
                .setOnCompletionListener(new MusicCompletionListener(
                        adapter.fragment,
                        adapter.fragment.musicItems.get(position)
                                .getName(), adapter.fragment.musicItems
                                .get(position).getId(),
                        holder.playIv,
                        holder.progressBar,
                        holder.songBgIv,
                        holder.nowPlayingTv,
                        adapter.fragment.musicItems
                                .get(position).getSrcUrl(),
                        adapter.fragment.musicItems
                                .get(position).getId(),
                        adapter.fragment.musicItems
                                .get(position).getLrcUrl(),
                        holder.downloadTv));
        // Resetting the last icon first leaves only the newly tapped row able to show pause.
        if (adapter.fragment.playIcon != null)
            adapter.fragment.playIcon
                    .setImageResource(R.drawable.player_play);
        // Example: row A is playing and row B is tapped; playIcon is A's, so isPlaying drops to
        // false and B starts from its own file instead of pausing A.
        if (adapter.fragment.playIcon != holder.playIv)
            adapter.fragment.isPlaying = false;
        if (!adapter.fragment.isPlaying) {
            try {
                adapter.fragment.player.reset();
                // This is the same hashCode-of-name path that MusicAdapter.downloadMusic writes
                // to. If the file is missing, setDataSource or prepare throws IOException, which
                // is only printed; the player is left reset and isPlaying false.
                adapter.fragment.player.setDataSource(StoragePaths.musicDir
                        + String.valueOf(adapter.fragment.musicItems
                                .get(position).getName().hashCode()));
                adapter.fragment.player.prepare();
                adapter.fragment.player.start();
                adapter.fragment.playingSongId = adapter.fragment.musicItems
                        .get(position).getId();
                holder.playIv.setImageResource(R.drawable.player_pause);
                adapter.fragment.isPlaying = true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            holder.playIv
                    .setImageResource(R.drawable.player_play);
            adapter.fragment.player.pause();
            adapter.fragment.isPlaying = false;
        }
        adapter.fragment.playIcon = holder.playIv;
    }
}
