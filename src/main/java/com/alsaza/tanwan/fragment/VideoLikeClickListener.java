/*
 * Likes a row's video once. If the video is not yet in likedVideos, the click updates the icon and
 * count at once, stores the item from VideoList.likeVideo in likedVideos, caches that list,
 * refills the rows, records analytics events and posts the type and id to the like endpoint. A
 * second click only shows a short toast.
 */
package com.alsaza.tanwan.fragment;

import android.view.View;
import android.widget.Toast;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.VideoData;
import com.alsaza.tanwan.data.VideoList;
import com.alsaza.tanwan.protocol.ProtocolTask;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.SerializeUtils;
import com.alsaza.tanwan.utils.StoragePaths;
import com.alsaza.tanwan.data.CacheManager;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

class VideoLikeClickListener implements View.OnClickListener {
	private final int position;
	private final ItemViewHolder holder;
	final VideoAdapter adapter;
	
	VideoLikeClickListener(VideoAdapter adapter, int position, ItemViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}
	
	@Override
	public void onClick(View view) {
		if (adapter.fragment.likedVideos == null) {
			adapter.fragment.likedVideos = new VideoList();
		}

		if (!adapter.containsVideo(adapter.fragment.likedVideos,
				adapter.fragment.videoItems.get(position).getId())) {
			holder.likeIcon.setImageResource(R.drawable.video_liked_icon);
			// The liker string is parsed and increased for display only, so "7" shows 8.
			holder.likeCountView.setText(String.valueOf(
					Integer.valueOf(adapter.fragment.videoItems.get(position).getLiker()) + 1));

			VideoData data = (VideoData) SerializeUtils.deepCopy(VideoList
					.likeVideo(adapter.fragment.videoItems.get(position).getId()));
			adapter.fragment.likedVideos.getList().add(data);

			CacheManager.store("video_like_list", adapter.fragment.likedVideos);
			// Refills videoItems from the cached "video_data" list before the remaining position
			// lookups.
			adapter.fragment.refreshVideoList();
			StoragePaths.logLikeEvent(adapter.fragment.getActivity(), "video_like",
					adapter.fragment.videoItems.get(position).getName());
			MobclickAgent.onEvent(adapter.fragment.getActivity(), "video_total_like");
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("type", "video");
				jsonObject.put("id", adapter.fragment.videoItems.get(position).getId());
			} catch (JSONException e) {
				e.printStackTrace();
			}

			ProtocolTask task = new ProtocolTask(adapter.fragment.getActivity());
			// LikeRequestCallback ignores the reply, so the local like stays even if the request
			// fails.
			task.setCallback(new LikeRequestCallback(this));
			task.execute("http://media-server.example/tanwan/like.php",
					jsonObject.toString(), getClass().getSimpleName(),
					DeviceInfo.getDeviceId());
		} else {
			Toast.makeText(adapter.fragment.getActivity(), "已经赞过啦~~", Toast.LENGTH_SHORT).show();
		}
	}
}
