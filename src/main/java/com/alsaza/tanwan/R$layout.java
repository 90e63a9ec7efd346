package com.alsaza.tanwan;

/**
 * Layout resource IDs, type byte 0x03, numbered in name order. They run from activity_main
 * 0x7F030000 to video_list_item 0x7F030018, entry 24. Pass them to setContentView or
 * LayoutInflater.inflate.
 */
public final class R$layout {
    public static final int activity_main = 2130903040;
    public static final int activity_music_detail = 2130903041;
    public static final int activity_music_like_list = 2130903042;
    public static final int activity_share = 2130903043;
    public static final int activity_video = 2130903044;
    public static final int activity_video_like_list = 2130903045;
    public static final int fragment_music = 2130903046;
    public static final int fragment_video = 2130903047;
    public static final int joke_everyday_dialog = 2130903048;
    public static final int mediacontroller = 2130903049;
    public static final int music_detail_item = 2130903050;
    public static final int music_like_list_item = 2130903051;
    public static final int music_list_item = 2130903052;
    public static final int skyblue_editpage = 2130903053;
    public static final int skyblue_editpage_at_layout = 2130903054;
    public static final int skyblue_editpage_inc_image_layout = 2130903055;
    public static final int skyblue_share_actionbar = 2130903056;
    public static final int skyblue_share_platform_list = 2130903057;
    public static final int skyblue_share_platform_list_item = 2130903058;
    public static final int tb_munion_aditem = 2130903059;
    public static final int tb_munion_adview = 2130903060;
    public static final int umeng_common_download_notification = 2130903061;
    public static final int umeng_update_dialog = 2130903062;
    public static final int video_like_list_item = 2130903063;
    public static final int video_list_item = 2130903064;
}
