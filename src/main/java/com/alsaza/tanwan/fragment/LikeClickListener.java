/*
 * Handles a tap on a row's like area. A song not yet in the fragment's like list is marked locally
 * first: the row's star and count change, a song entry for its id is appended to the like list,
 * the list is cached and the view refreshed, and two analytics events are logged. Only then is a
 * JSON like request sent through ProtocolTask. A song already liked only gets a toast.
 */
package com.alsaza.tanwan.fragment;

import android.view.View;
import android.widget.Toast;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.CacheManager;
import com.alsaza.tanwan.data.MusicData;
import com.alsaza.tanwan.data.MusicList;
import com.alsaza.tanwan.protocol.ProtocolTask;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.SerializeUtils;
import com.alsaza.tanwan.utils.StoragePaths;

import org.json.JSONException;
import org.json.JSONObject;

class LikeClickListener implements View.OnClickListener {
    final MusicAdapter adapter;
    private final int position;
    private final MusicViewHolder holder;

    LikeClickListener(MusicAdapter musicAdapter, int position,
            MusicViewHolder holder) {
        adapter = musicAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // /// 喜欢的个数++
        if (adapter.fragment.likeList == null)
            adapter.fragment.likeList = new MusicList();

        if (!adapter.containsMusic(adapter.fragment.likeList, adapter.fragment.musicItems
                .get(position).getId())) {
            holder.likeIv
                    .setImageResource(R.drawable.abc_btn_rating_star_on_mtrl_alpha);
            // The liker field is text; Integer.valueOf throws NumberFormatException unless it is a
            // plain integer, ending the click before anything is stored.
            int count = Integer
                    .valueOf(adapter.fragment.musicItems.get(position)
                            .getLiker());
            // Only the displayed count goes up; the list item's liker value is unchanged.
            holder.likeCountTv.setText(String.valueOf(count + 1));
            MusicData tmp = (MusicData) SerializeUtils
                    .deepCopy(MusicList.likeMusic(adapter.fragment.musicItems
                            .get(position).getId()));
            adapter.fragment.likeList.getList().add(tmp);
            // Caching under music_like_list before refreshList keeps the stored likes in step with
            // what getView reads for the star icons.
            CacheManager.store("music_like_list", adapter.fragment.likeList);
            adapter.fragment.refreshList();
            // 先确认喜欢
            StoragePaths.logLikeEvent(adapter.fragment.getActivity(),
                    "music_like", adapter.fragment.musicItems.get(position)
                            .getName());
            com.umeng.analytics.MobclickAgent.onEvent(adapter.fragment.getActivity(), "music_total_like");

            // 再上传服务器
            JSONObject json = new JSONObject();
            // A JSONException is only printed; the request still goes out with whatever fields
            // were put.
            try {
                json.put("type", "music");
                json.put("id", adapter.fragment.musicItems.get(
                        position).getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ProtocolTask task = new ProtocolTask(
                    adapter.fragment.getActivity());
            task.setCallback(new LikeCallback(this));
            // The task gets the endpoint, the JSON body, this class's simple name and the device
            // id, and reports to LikeCallback.
            task.execute("http://api.example/tanwan/like.php", json.toString(),
                    getClass().getSimpleName(), DeviceInfo.getDeviceId());
        } else {
            Toast.makeText(adapter.fragment.getActivity(), "已经赞过啦~~",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
