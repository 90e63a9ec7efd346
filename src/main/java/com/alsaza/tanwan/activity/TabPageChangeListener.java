/*
 * Forwards each settled page selection from the ViewPager to MainActivity.switchTab, so the tab
 * bar follows swipes; scroll offsets and scroll-state changes are ignored.
 */
package com.alsaza.tanwan.activity;

import android.support.v4.view.ViewPager;

/**
 * Highlights the tab of the page swiped to.
 */
class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	private final MainActivity activity;

	TabPageChangeListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.switchTab(position);
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
