/*
 * Holds the views of one list item. Its fields are package-private, so only classes in the
 * fragment package can set or read them, and this class assigns none of them.
 */
package com.alsaza.tanwan.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaza.tanwan.view.CircleProgressBar;

public class ItemViewHolder {
    LinearLayout container;
    ImageView coverImage;
    ImageView shareIcon;
    CircleProgressBar progressBar;
    TextView sizeView;

    TextView timeView;
    TextView likeCountView;
    TextView nameView;
    TextView styleView;
    TextView recommendView;
    TextView countdownView;
    TextView hintView;
    TextView changeView;

    ImageView playIcon;
    ImageView likeIcon;

}
