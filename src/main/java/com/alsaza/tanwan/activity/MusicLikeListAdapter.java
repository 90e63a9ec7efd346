/*
 * Feeds the liked-music list held by MusicLikeListActivity into a list view, one row per entry of
 * activity.musicList. Rows are inflated once and then reused: a new row gets a MusicLikeViewHolder
 * stored as its tag, and later calls only rebind that holder's views. Cover images load through
 * the activity's imageLoader with its displayOptions.
 */
package com.alsaza.tanwan.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsaza.tanwan.R;

public class MusicLikeListAdapter extends BaseAdapter {
	final MusicLikeListActivity activity;
	private LayoutInflater inflater;

	public MusicLikeListAdapter(MusicLikeListActivity activity, Context ctx) {
		this.activity = activity;
		inflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {

		// Reads the live list on each call, so the count follows whatever the activity has put in
		// musicList.
		return activity.musicList.getList().size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MusicLikeViewHolder holder;

		// A null convertView means there is no row to reuse; otherwise the holder comes from the
		// tag set when that row was built.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.music_like_list_item, null);
			holder = new MusicLikeViewHolder();
			// find the view
			holder.titleView = (TextView) convertView
					.findViewById(R.id.music_title);
			holder.artistView = (TextView) convertView
					.findViewById(R.id.music_subtitle);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.music_ctime);
			holder.coverView = (ImageView) convertView
					.findViewById(R.id.music_pic);

			convertView.setTag(holder);
		} else {
			holder = (MusicLikeViewHolder) convertView.getTag();
		}

		// re-set data
		if (activity.musicList.getList().get(position) != null) {
			// A null entry leaves a reused row showing the data it last held.
			activity.imageLoader.displayImage(
					activity.musicList.getList().get(position).getPicUrl(),
					holder.coverView, activity.displayOptions);
			holder.titleView.setText(activity.musicList.getList().get(position)
					.getName());
			holder.artistView.setText(activity.musicList.getList().get(position)
					.getSinger());
			// Shows only the text before the first space of the create time, so "abc def" gives
			// "abc"; the text must contain a space, since indexOf returns -1 otherwise and
			// substring(0, -1) throws.
			int spacePos = activity.musicList.getList().get(position)
					.getCreateTime().indexOf(" ");
			String dateStr = activity.musicList.getList().get(position)
					.getCreateTime().substring(0, spacePos);
			holder.timeView.setText(dateStr);
		}

		return convertView;
	}

}
