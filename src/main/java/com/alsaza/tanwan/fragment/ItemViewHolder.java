package com.alsaza.tanwan.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaza.tanwan.view.CircleProgressBar;

/**
 * Holder for the views of one list item; the fields are package-private, so code in this package
 * sets them directly.
 */
public class ItemViewHolder {
    LinearLayout container;
    ImageView coverImage;
    ImageView thumbnail;
    CircleProgressBar progressBar;
    TextView countView;

    TextView timeView;
    TextView titleView;
    TextView subtitleView;
    TextView durationView;
    TextView likeCountView;
    TextView authorView;
    TextView descriptionView;
    TextView statusView;

    ImageView playIcon;
    ImageView downloadIcon;

}
