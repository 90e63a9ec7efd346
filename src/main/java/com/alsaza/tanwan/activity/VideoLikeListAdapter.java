/*
 * Binds activity.videoList to the rows of the liked-video screen: the count comes from that list,
 * and each row shows a cover loaded through the activity's imageLoader, the name, a formatted
 * duration and the part of the create time before its first space. Rows are reused through a
 * VideoLikeViewHolder kept as the view's tag.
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
import com.alsaza.tanwan.utils.TimeFormatter;

public class VideoLikeListAdapter extends BaseAdapter {
	final VideoLikeListActivity activity;
	private LayoutInflater inflater;

	public VideoLikeListAdapter(VideoLikeListActivity activity,
			Context ctx) {
		this.activity = activity;
		inflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return activity.videoList.getList().size();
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
		VideoLikeViewHolder holder;

		// Only newly inflated rows look up their views; reused rows take the holder from their
		// tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.video_like_list_item, null);
			holder = new VideoLikeViewHolder();
			// find the view
			holder.titleView = (TextView) convertView
					.findViewById(R.id.video_like_item_title);
			holder.durationView = (TextView) convertView
					.findViewById(R.id.video_like_item_likecount);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.music_ctime);
			holder.coverView = (ImageView) convertView
					.findViewById(R.id.video_like_item_cover);
			convertView.setTag(holder);
		} else {
			holder = (VideoLikeViewHolder) convertView.getTag();
		}

		// re-set data
		if (activity.videoList.getList().get(position) != null) {
			// A null entry leaves a reused row showing the data it last held.
			activity.imageLoader.displayImage(activity.videoList.getList()
					.get(position).getPicUrl(), holder.coverView,
					activity.displayOptions);
			holder.titleView.setText(activity.videoList.getList().get(position)
					.getName());
			// Empty or missing time text clears durationView. Non-numeric text makes Integer.valueOf
			// throw NumberFormatException.
			if (activity.videoList.getList().get(position).getTime() != null
					&& !activity.videoList.getList().get(position).getTime()
							.isEmpty()) {
				// The time text is parsed as an integer and handed to TimeFormatter.format, whose
				// output becomes the duration text.
				String dura = TimeFormatter.format(Integer.valueOf(
						activity.videoList.getList().get(position).getTime())
						.intValue());
				holder.durationView.setText(dura);
			} else {
				holder.durationView.setText("");
			}
			// Keeps the text before the first space; without a space indexOf gives -1 and
			// substring throws StringIndexOutOfBoundsException.
			int spacePos = activity.videoList.getList().get(position)
					.getCreateTime().indexOf(" ");
			String dateStr = activity.videoList.getList().get(position)
					.getCreateTime().substring(0, spacePos);
			holder.timeView.setText(dateStr);
		}

		return convertView;
	}

}
