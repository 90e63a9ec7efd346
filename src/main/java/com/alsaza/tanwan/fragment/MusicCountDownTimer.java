/*
 * Runs the countdown after a song ends for a MusicCompletionListener, reading the row's views and
 * song fields from it. Each tick marks the fragment as counting down and writes the remaining
 * seconds, using one of two strings chosen by whether the song is liked. On finish the flag and
 * finishedSongId are reset and the song's download records are cleared; on wifi the row then shows
 * empty progress and its item is refreshed.
 */
package com.alsaza.tanwan.fragment;

import android.os.CountDownTimer;
import android.view.View;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.Logger;

/**
 * Countdown shown on a row once a song ends. While it runs, the fragment's countingDown flag is
 * set, so getView skips loading the cover and showing the play icon.
 */
class MusicCountDownTimer extends CountDownTimer {
    private final MusicCompletionListener owner;

    MusicCountDownTimer(MusicCompletionListener musicCompletionListener,
            long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = musicCompletionListener;
    }

    @Override
    public void onFinish() {
        Logger.log("tanwan8", "~~~music onFinish~~~~");
        owner.fragment.countingDown = false;
        // -1 matches no song id in SwitchMusicListener's check, so a later switch on this row no
        // longer cancels the timer.
        MusicFragment.finishedSongId = -1;
        owner.progressText.setVisibility(View.INVISIBLE);
        owner.fragment.clearDownloadRecords(owner.songName, owner.srcUrl,
                owner.songId, owner.lrcUrl);
        if (DeviceInfo.getNetworkType(owner.fragment.getActivity()).equals(
                "wifi")) {
            owner.progressBar.setProgress(0);
            owner.progressBar.setVisibility(View.VISIBLE);
            owner.hintView.setVisibility(View.VISIBLE);
            owner.fragment.refreshItem(owner.musicId);
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.log("tanwan8", "~~~music onTick~~~~");
        owner.fragment.countingDown = true;
        // The shown seconds are one less than remaining: with 5000 ms left, 5000/1000 - 1 prints
        // 4.
        if (!owner.fragment.isLiked(owner.songId))
            owner.progressText.setText(String.format(
                    owner.fragment.getString(R.string.music_count_down_tips_txt),
                    String.valueOf(millisUntilFinished / 1000 - 1)));
        else
            owner.progressText.setText(String.format(
                    owner.fragment.getString(R.string.music_count_down_tips_txt_change),
                    String.valueOf(millisUntilFinished / 1000 - 1)));
    }
}
