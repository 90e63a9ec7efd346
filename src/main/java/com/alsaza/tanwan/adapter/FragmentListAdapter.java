/*
 * Serves pager pages from the list given to the constructor. The page count is the list size and
 * each page is the element at its position. The list is held by reference, so its order decides
 * the page order.
 */
package com.alsaza.tanwan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentPagerAdapter {

	ArrayList fragments;
	public FragmentListAdapter(FragmentManager fm, ArrayList al) {
		super(fm);
		this.fragments = al;		
	
	}
	
	public int getCount() {
		return fragments.size();
	}

	public Fragment getItem(int position) {
		// The list is raw, so an element that is not a Fragment throws ClassCastException here.
		return (Fragment)fragments.get(position);
	}

}
