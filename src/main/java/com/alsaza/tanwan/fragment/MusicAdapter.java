/*
 * List adapter for the music feed, backed directly by MusicFragment.musicItems and the fragment's
 * like list. Each getView binds one row from the item at its position: it picks the star icon from
 * the like list, sizes the title, loads the cover unless a countdown runs, and on wifi starts song
 * and lyric downloads that are neither finished nor already queued. Download state is read on
 * every call from the download_finish_list file, matched as comma-delimited entries of URL
 * hashCodes, and from the static download manager on MusicFragment, which whichever method needs
 * it first creates. Row listeners hold this adapter and a position and reach the fragment through
 * it.
 */
package com.alsaza.tanwan.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsaza.tanwan.R;
import com.alsaza.tanwan.data.MusicData;
import com.alsaza.tanwan.data.MusicList;
import com.alsaza.tanwan.utils.DeviceInfo;
import com.alsaza.tanwan.utils.FileUtils;
import com.alsaza.tanwan.utils.Logger;
import com.alsaza.tanwan.utils.StoragePaths;
import com.alsaza.tanwan.view.CircleProgressBar;
import com.lidroid.xutils.download.DownloadInfo;
import com.lidroid.xutils.download.DownloadService;
import com.lidroid.xutils.exception.DbException;

import java.util.LinkedList;
import java.util.List;

/**
 * Adapter over fragment.musicItems. Rows and click listeners read that list directly by
 * position, so getItem and getItemId return fixed placeholders.
 */
public class MusicAdapter extends BaseAdapter {
    /**
     * Owning fragment; the listeners in this package read its list, player and flags through this
     * field.
     */
    final MusicFragment fragment;
    private LayoutInflater inflater;

    /**
     * Replaces the fragment's list with a new empty one, so anything listed before this adapter
     * existed is dropped. addAll appends to this shared list.
     */
    public MusicAdapter(MusicFragment fragment, Context context) {
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
        this.fragment.musicItems = new LinkedList<MusicData>();
    }

    /**
     * Judges a title by its encoding: it is "en" only when every char encodes to one byte in the
     * default charset. "Hello" gives 5 chars and 5 bytes, so en; a CJK title has more bytes than
     * chars, so zh.
     */
    private String detectLanguage(String text) {
        int length = text.length();
        int byteLength = text.getBytes().length;
        return (length == byteLength) ? "en" : "zh";
    }

    private void downloadMusic(int position,
            CircleProgressBar progressBar, ImageView playIcon, TextView hintView) {
        // The local file is named by the hashCode of the song name under musicDir;
        // PlayClickListener builds the same path to play it, so the two must change together.
        String filePath = StoragePaths.musicDir
                + String.valueOf(fragment.musicItems.get(position).getName()
                        .hashCode());
        String url = fragment.musicItems.get(position).getSrcUrl();
        // A song counts as downloaded when the finish list holds its source URL's hashCode as a
        // whole entry.
        String downloadRecords = FileUtils.readText(StoragePaths.dataDir
                + "download_finish_list");
        // already downloaded: only show the play icon
        if (("," + downloadRecords).contains("," + url.hashCode() + ",")) {
            // Prefixing the records with a comma and searching for ",hash," matches whole entries
            // only, so hash 123 does not match a stored 4123.
            progressBar.setVisibility(View.INVISIBLE);
            playIcon.setVisibility(View.VISIBLE);
            return;
        }
        // The manager is a static on MusicFragment shared by all adapters; this method and the two
        // URL checks below create it from the current activity when it is still null.
        if (MusicFragment.downloadManager == null) {
            MusicFragment.downloadManager = DownloadService
                    .getDownloadManager(fragment.getActivity());
        }
        try {
            // Spaces are escaped to %20 before queueing; shouldDownloadSong escapes the same way,
            // so isDownloading compares against the URL as queued.
            String srcUrl = url.replaceAll(" ", "%20");
            Logger.log("tanwan4", "~~~srcUrl is~~~" + srcUrl);
            // The returned id is kept in the static lastDownloadId; the row's progress bar, play
            // icon and hint view are handed to the manager with the download.
            MusicFragment.lastDownloadId = MusicFragment.downloadManager
                    .addNewDownload(
                            true,
                            progressBar,
                            playIcon,
                            srcUrl,
                            fragment.musicItems.get(position).getName(),
                            filePath, hintView, null, true, false, null);
            Logger.log("tanwan4", "~~~downloadMusic id is~~~"
                    + MusicFragment.lastDownloadId);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a song download only on wifi, and only when the finish list lacks the source URL's
     * hash and the manager holds no download with that URL, escaped as downloadMusic adds it.
     */
    private boolean shouldDownloadSong(MusicData item) {
        if (!DeviceInfo.getNetworkType(fragment.getActivity()).equals("wifi"))
            return false;
        String downloadRecords = FileUtils.readText(StoragePaths.dataDir
                + "download_finish_list");
        return !("," + downloadRecords).contains("," + item.getSrcUrl()
                .hashCode() + ",") && !isDownloading(item.getSrcUrl().replaceAll(" ", "%20"));
    }

    /**
     * Same test as shouldDownloadSong, applied to the lyric URL; lyric hashes are checked against
     * the same finish list file.
     */
    private boolean shouldDownloadLyric(MusicData item) {
        if (!DeviceInfo.getNetworkType(fragment.getActivity()).equals("wifi"))
            return false;
        String downloadRecords = FileUtils.readText(StoragePaths.dataDir
                + "download_finish_list");
        return !("," + downloadRecords).contains("," + item.getLrcUrl()
                .hashCode() + ",") && !isDownloading(item.getLrcUrl().replaceAll(" ", "%20"));
    }

    /**
     * Stops the first managed download whose URL matches, ignoring case, and reports whether one
     * was found. It returns true even when stopDownload throws DbException.
     */
    boolean cancelDownload(String downloadUrl) {
        boolean isDownloading = false;
        if (MusicFragment.downloadManager == null) {
            MusicFragment.downloadManager = DownloadService
                    .getDownloadManager(fragment.getActivity());
        }
        for (DownloadInfo download : MusicFragment.downloadManager
                .getDownloadInfoList()) {
            if (download.getDownloadUrl().equalsIgnoreCase(downloadUrl)) {
                try {
                    MusicFragment.downloadManager.stopDownload(download);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                isDownloading = true;
                break;
            }
        }
        return isDownloading;
    }

    /**
     * Scans the manager's list, comparing URLs ignoring case; returns at the first match and
     * returns false when the list is empty.
     */
    private boolean isDownloading(String downloadUrl) {
        boolean isDownloading = false;
        Logger.log("tanwan5", "~~~download Url is ~~~" + downloadUrl);
        if (MusicFragment.downloadManager == null) {
            MusicFragment.downloadManager = DownloadService
                    .getDownloadManager(fragment.getActivity());
        }
        for (DownloadInfo download : MusicFragment.downloadManager
                .getDownloadInfoList()) {
            String curDownloadUrl = download.getDownloadUrl();
            Logger.log("tanwan5", "~~~url is ~~~" + curDownloadUrl);
            if (downloadUrl.equalsIgnoreCase(curDownloadUrl)) {
                isDownloading = true;
                break;
            }
        }
        return isDownloading;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Appends in order without removing duplicates; the list view redraws only after refresh calls
     * notifyDataSetChanged.
     */
    public void addAll(List<MusicData> data) {
        for (MusicData single : data)
            fragment.musicItems.addLast(single);
    }

    @Override
    public int getCount() {
        return fragment.musicItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Matches by id and skips null entries; the list passed in must itself be non-null.
     */
    final boolean containsMusic(MusicList list, int id) {
        for (MusicData single : list.getList()) {
            if (single ==null)
                continue; 
            if (single.getId() == id)
                return true;
        }
        return false;
    }

    @Override
    public View getView(final int position, View convertView,
            final ViewGroup parent) {
        MusicViewHolder holder;
        // A recycled row keeps its MusicViewHolder in the view tag, so views are looked up only
        // when a row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.music_list_item, null);
            holder = new MusicViewHolder();
            holder.progressBar = (CircleProgressBar) convertView
                    .findViewById(R.id.progress_bar);
            holder.songBgIv = (ImageView) convertView
                    .findViewById(R.id.song_bg_iv);
            holder.playIv = (ImageView) convertView.findViewById(R.id.play_iv);
            holder.likeIv = (ImageView) convertView.findViewById(R.id.like_iv);
            holder.likeCountTv = (TextView) convertView
                    .findViewById(R.id.like_count_tv);
            holder.likeLayout = (LinearLayout) convertView
                    .findViewById(R.id.like_layout);
            holder.shareIv = (ImageView) convertView
                    .findViewById(R.id.share_iv);
            holder.singerTv = (TextView) convertView
                    .findViewById(R.id.singer_tv);
            holder.nameTv = (TextView) convertView
                    .findViewById(R.id.title_tv);
            holder.byTv = (TextView) convertView.findViewById(R.id.by_tv);
            holder.styleTv = (TextView) convertView.findViewById(R.id.style_tv);
            holder.nowPlayingTv = (TextView) convertView.findViewById(R.id.now_playing_tv);
            holder.downloadTv = (TextView) convertView.findViewById(R.id.download_hint_tv);
            holder.switchTv = (TextView) convertView.findViewById(R.id.switch_tv);
            convertView.setTag(holder);
        } else {
            holder = (MusicViewHolder) convertView.getTag();
        }
        // set the like status
        if (!containsMusic(fragment.likeList, fragment.musicItems
                .get(position).getId())) {
            holder.likeIv
                    .setImageResource(R.drawable.abc_btn_rating_star_off_mtrl_alpha);
        } else {
            holder.likeIv
                    .setImageResource(R.drawable.abc_btn_rating_star_on_mtrl_alpha);
        }
        // set the artist
        holder.singerTv.setText("演唱：" + fragment.musicItems.get(position).getSinger());
        // set the name
        String name = fragment.musicItems.get(position).getName();

        if (name != null) {
            // English names over 22 chars, or other names over 10 chars, switch to text size 18
            // from the layout's 20.
            holder.nameTv.setTextSize(20);
            // Resetting to 20 first matters because rows are recycled and a previous title may
            // have left 18. Example: a 12-char English title keeps 20 (limit 22), while a 12-char
            // Chinese title drops to 18 (limit 10).
            String language = detectLanguage(name);
            if (language.equalsIgnoreCase("en")) {
                if (name.length() > 22)
                    holder.nameTv.setTextSize(18);
            } else {
                if (name.length() > 10)
                    holder.nameTv.setTextSize(18);
            }
        }
        // Set even when name is null; the sizing above is then skipped, but the text still
        // updates.
        holder.nameTv.setText(fragment.musicItems.get(position).getName());

        // set the style
        holder.styleTv.setText("风格：" + fragment.musicItems
                .get(position).getStyle());
        // set the like count
        holder.likeCountTv.setText(String.valueOf(fragment.musicItems
                .get(position).getLiker()));
        // set the recommend
        holder.byTv.setText("by:" + fragment.musicItems
                .get(position).getRecommend());
        // 加载图片
        if (!fragment.countingDown)
            fragment.imageLoader.displayImage(fragment.musicItems.get(position)
                    .getPicUrl(), holder.songBgIv, fragment.displayOptions);
        Logger.log("tanwan3", "~~~~pic url is~~~"
                + fragment.musicItems.get(position).getPicUrl());
        Logger.log("tanwan3", "~~~~pic src is~~~"
                + fragment.musicItems.get(position).getSrcUrl());

        // Each bind on wifi may queue downloads, so scrolling past rows starts their song and
        // lyric fetches; the finish-list and queue checks keep a URL from being queued twice.
        if (shouldDownloadSong(fragment.musicItems.get(position))) {
            downloadMusic(position, holder.progressBar,
                    holder.playIv, holder.downloadTv);
        }
        if (shouldDownloadLyric(fragment.musicItems.get(position))) {
            fragment.downloadLrc(fragment.musicItems.get(position));
        }
        String downloadRecords = FileUtils.readText(StoragePaths.dataDir
                + "download_finish_list");
        if (("," + downloadRecords).contains("," + fragment.musicItems
                .get(position).getSrcUrl().hashCode() + ",")) {
            // A finished row hides its download progress whether or not a countdown runs; only the
            // play icon depends on the countdown.
            holder.downloadTv.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.INVISIBLE);
            // While a countdown runs the play icon stays hidden. The song stored as playingSongId
            // keeps its current icon, so its pause image is not overwritten.
            if (!fragment.countingDown) {
                holder.playIv.setVisibility(View.VISIBLE);
                if (fragment.playingSongId != fragment.musicItems
                        .get(position).getId())
                    holder.playIv.setImageResource(R.drawable.player_play);
            }
        }

        // set listener
        holder.switchTv.setOnClickListener(new SwitchMusicListener(this, position, holder));
        // New listeners are attached on every bind, so a recycled row's buttons act on its current
        // position and not the one it was first built for.
        holder.shareIv.setOnClickListener(new ShareClickListener(this, position));
        holder.songBgIv.setOnClickListener(new DetailClickListener(this, position));
        holder.playIv.setOnClickListener(new PlayClickListener(this, position, holder));   
        holder.likeLayout.setOnClickListener(new LikeClickListener(this, position, holder));
        return convertView;
    }

}
