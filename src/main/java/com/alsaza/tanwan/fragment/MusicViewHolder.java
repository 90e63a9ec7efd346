/*
 * Holds the views of one row, looked up once by MusicAdapter.getView and stored in the row's tag,
 * so the row's click listeners can update them.
 */
package com.alsaza.tanwan.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaza.tanwan.view.CircleProgressBar;

public class MusicViewHolder {
    CircleProgressBar progressBar;
    ImageView songBgIv;
    ImageView playIv;
    ImageView likeIv;
    TextView likeCountTv;
    LinearLayout likeLayout;
    ImageView shareIv;
    TextView singerTv;
    TextView nameTv;
    TextView byTv;
    TextView styleTv;
    TextView nowPlayingTv;
    TextView downloadTv;
    TextView switchTv;
}
