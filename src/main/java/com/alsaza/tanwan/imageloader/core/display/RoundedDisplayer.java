package com.alsaza.tanwan.imageloader.core.display;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Shows the image with rounded corners and a margin (UIL's RoundedBitmapDisplayer).
 */
public class RoundedDisplayer extends RoundedBitmapDisplayer {

	public RoundedDisplayer(int cornerRadius, int margin) {
		super(cornerRadius, margin);
	}
}
