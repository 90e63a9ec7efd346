/*
 * Holds one liked-video row's views, stored as that row's tag.
 */
package com.alsaza.tanwan.activity;

import android.widget.ImageView;
import android.widget.TextView;

public class VideoLikeViewHolder {
	ImageView coverView;
	TextView titleView;
	TextView durationView;
	TextView timeView;
}
