/*
 * Caches one row's four views so getView skips repeated findViewById lookups.
 */
package com.alsaza.tanwan.activity;

import android.widget.ImageView;
import android.widget.TextView;

public class MusicLikeViewHolder {
	ImageView coverView;
	TextView titleView;
	TextView artistView;
	TextView timeView;
}
