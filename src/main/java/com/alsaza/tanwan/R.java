package com.alsaza.tanwan;

public final class R {
    /**
     * IDs for this app's custom view attributes, all with type byte 0x01. For example, alpha_factor
     * 2130771969 is 0x7F010001: package 0x7F, type 0x01, entry 1. These are compile-time int
     * constants, so javac copies the values into the classes that use them.
     */
    public static final class attr {
        public static final int alpha_factor = 2130771969;
        public static final int canscroll = 2130771973;
        public static final int circular_parallax = 2130771972;
        public static final int inner_parallax_factor = 2130771970;
        public static final int max = 2130771979;
        /**
         * parallax_factor is entry 0 (0x7F010000). Entries are not numbered in name order, so never
         * derive one attribute ID from another by arithmetic.
         */
        public static final int parallax_factor = 2130771968;
        public static final int parallax_views_num = 2130771971;
        public static final int roundColor = 2130771974;
        public static final int roundProgressColor = 2130771975;
        public static final int roundWidth = 2130771976;
        public static final int style = 2130771981;
        public static final int textColor = 2130771977;
        public static final int textIsDisplayable = 2130771980;
        public static final int textSize = 2130771978;
    }

    /**
     * Drawable resource IDs, type byte 0x02, numbered from 0 in name order. action_comment 2130837504
     * is 0x7F020000, and xml_playback_btn_press 2130837741 is 0x7F0200ED, entry 237. Adding or
     * removing any drawable renumbers every later name on the next build. Do not store these numbers
     * or send them outside the app; keep the resource name instead.
     */
    public static final class drawable {
        public static final int action_comment = 2130837504;
        public static final int action_like_normal = 2130837505;
        public static final int action_like_normal1 = 2130837506;
        public static final int action_like_selected = 2130837507;
        public static final int action_like_selected1 = 2130837508;
        public static final int action_share = 2130837509;
        public static final int action_share1 = 2130837510;
        public static final int action_share2 = 2130837511;
        public static final int auth_follow_cb_chd = 2130837512;
        public static final int auth_follow_cb_unc = 2130837513;
        public static final int auth_title_back = 2130837514;
        public static final int back_img_click = 2130837515;
        public static final int bg_list_card = 2130837516;
        public static final int blue_point = 2130837517;
        public static final int btn_back_nor = 2130837518;
        public static final int btn_square_gray_bg = 2130837519;
        public static final int classic_platform_corners_bg = 2130837520;
        public static final int edit_bg = 2130837521;
        public static final int edittext_back = 2130837522;
        public static final int ic_launcher = 2130837523;
        public static final int ic_progress_bg = 2130837524;
        public static final int ic_thumb = 2130837525;
        public static final int image_card_shape = 2130837526;
        public static final int img_buttom_bg_right = 2130837527;
        public static final int img_cancel = 2130837528;
        public static final int img_none = 2130837529;
        public static final int img_playback_bg_press = 2130837530;
        public static final int img_playback_bt_play = 2130837531;
        public static final int item_bg_color = 2130837532;
        public static final int light_blue_point = 2130837533;
        public static final int list_bg_selector = 2130837534;
        public static final int list_item_bottom_bg = 2130837535;
        public static final int lock_btn_xiangq_back_normal = 2130837536;
        public static final int lock_btn_xiangq_back_press = 2130837537;
        /**
         * The logo_ set and the skyblue_logo_ set cover different names. logo_laiwang has no skyblue_
         * counterpart. skyblue_logo_baidutieba, skyblue_logo_neteasemicroblog and
         * skyblue_logo_sohumicroblog have no logo_ counterpart. Code that builds a drawable name from
         * a platform name cannot assume both sets contain it.
         */
        public static final int logo_bluetooth = 2130837538;
        public static final int logo_douban = 2130837539;
        public static final int logo_dropbox = 2130837540;
        public static final int logo_email = 2130837541;
        public static final int logo_evernote = 2130837542;
        public static final int logo_facebook = 2130837543;
        public static final int logo_facebookmessenger = 2130837544;
        public static final int logo_flickr = 2130837545;
        public static final int logo_foursquare = 2130837546;
        public static final int logo_googleplus = 2130837547;
        public static final int logo_instagram = 2130837548;
        public static final int logo_instapaper = 2130837549;
        public static final int logo_kaixin = 2130837550;
        public static final int logo_kakaostory = 2130837551;
        public static final int logo_kakaotalk = 2130837552;
        public static final int logo_laiwang = 2130837553;
        public static final int logo_laiwangmoments = 2130837554;
        public static final int logo_line = 2130837555;
        public static final int logo_linkedin = 2130837556;
        public static final int logo_mingdao = 2130837557;
        public static final int logo_pinterest = 2130837558;
        public static final int logo_pocket = 2130837559;
        public static final int logo_qq = 2130837560;
        public static final int logo_qzone = 2130837561;
        public static final int logo_renren = 2130837562;
        public static final int logo_shortmessage = 2130837563;
        public static final int logo_sinaweibo = 2130837564;
        public static final int logo_sohusuishenkan = 2130837565;
        public static final int logo_tencentweibo = 2130837566;
        public static final int logo_tumblr = 2130837567;
        public static final int logo_twitter = 2130837568;
        public static final int logo_vkontakte = 2130837569;
        public static final int logo_wechat = 2130837570;
        public static final int logo_wechatfavorite = 2130837571;
        public static final int logo_wechatmoments = 2130837572;
        public static final int logo_whatsapp = 2130837573;
        public static final int logo_yixin = 2130837574;
        public static final int logo_yixinmoments = 2130837575;
        public static final int logo_youdao = 2130837576;
        public static final int mediacontroller_button = 2130837577;
        public static final int mediacontroller_pause = 2130837578;
        public static final int mediacontroller_play = 2130837579;
        public static final int music_item_bg = 2130837580;
        public static final int music_list = 2130837581;
        public static final int pin = 2130837582;
        public static final int player_pause = 2130837583;
        public static final int player_play = 2130837584;
        public static final int player_setting_bright_progressbar = 2130837585;
        public static final int po_seekbar = 2130837586;
        public static final int product_item_bg = 2130837587;
        public static final int progress_bsmall_circle = 2130837588;
        public static final int progress_buffering = 2130837589;
        public static final int progress_holo_light = 2130837590;
        public static final int progress_playing = 2130837591;
        public static final int scrubber_control_disabled_holo = 2130837592;
        public static final int scrubber_control_focused_holo = 2130837593;
        public static final int scrubber_control_normal_holo = 2130837594;
        public static final int scrubber_control_pressed_holo = 2130837595;
        public static final int scrubber_control_selector_holo = 2130837596;
        public static final int scrubber_primary_holo = 2130837597;
        public static final int scrubber_progress_horizontal_holo_dark = 2130837598;
        public static final int scrubber_secondary_holo = 2130837599;
        public static final int scrubber_track_holo_dark = 2130837600;
        public static final int seekbar_style = 2130837601;
        public static final int selector_btn_dialog = 2130837602;
        public static final int setting_bright_seekbar_background = 2130837603;
        public static final int setting_bright_seekbar_progress = 2130837604;
        public static final int shape_bg_white_square = 2130837605;
        public static final int skyblue_actionbar_back_btn = 2130837606;
        public static final int skyblue_actionbar_ok_btn = 2130837607;
        public static final int skyblue_editpage_bg = 2130837608;
        public static final int skyblue_editpage_close = 2130837609;
        public static final int skyblue_editpage_divider = 2130837610;
        public static final int skyblue_editpage_image_bg = 2130837611;
        public static final int skyblue_editpage_image_remove = 2130837612;
        /**
         * Each skyblue_logo_X and skyblue_logo_X_checked pair sits in adjacent entries, for example
         * skyblue_logo_qq 0x7F02009B and skyblue_logo_qq_checked 0x7F02009C. This only follows from
         * name sorting, so reference each field by name rather than adding 1.
         */
        public static final int skyblue_logo_baidutieba = 2130837613;
        public static final int skyblue_logo_baidutieba_checked = 2130837614;
        public static final int skyblue_logo_bluetooth = 2130837615;
        public static final int skyblue_logo_bluetooth_checked = 2130837616;
        public static final int skyblue_logo_douban = 2130837617;
        public static final int skyblue_logo_douban_checked = 2130837618;
        public static final int skyblue_logo_dropbox = 2130837619;
        public static final int skyblue_logo_dropbox_checked = 2130837620;
        public static final int skyblue_logo_email = 2130837621;
        public static final int skyblue_logo_email_checked = 2130837622;
        public static final int skyblue_logo_evernote = 2130837623;
        public static final int skyblue_logo_evernote_checked = 2130837624;
        public static final int skyblue_logo_facebook = 2130837625;
        public static final int skyblue_logo_facebook_checked = 2130837626;
        public static final int skyblue_logo_facebookmessenger = 2130837627;
        public static final int skyblue_logo_facebookmessenger_checked = 2130837628;
        public static final int skyblue_logo_flickr = 2130837629;
        public static final int skyblue_logo_flickr_checked = 2130837630;
        public static final int skyblue_logo_foursquare = 2130837631;
        public static final int skyblue_logo_foursquare_checked = 2130837632;
        public static final int skyblue_logo_googleplus = 2130837633;
        public static final int skyblue_logo_googleplus_checked = 2130837634;
        public static final int skyblue_logo_instagram = 2130837635;
        public static final int skyblue_logo_instagram_checked = 2130837636;
        public static final int skyblue_logo_instapaper = 2130837637;
        public static final int skyblue_logo_instapaper_checked = 2130837638;
        public static final int skyblue_logo_kaixin = 2130837639;
        public static final int skyblue_logo_kaixin_checked = 2130837640;
        public static final int skyblue_logo_kakaostory = 2130837641;
        public static final int skyblue_logo_kakaostory_checked = 2130837642;
        public static final int skyblue_logo_kakaotalk = 2130837643;
        public static final int skyblue_logo_kakaotalk_checked = 2130837644;
        public static final int skyblue_logo_laiwangmoments = 2130837645;
        public static final int skyblue_logo_laiwangmoments_checked = 2130837646;
        public static final int skyblue_logo_line = 2130837647;
        public static final int skyblue_logo_line_checked = 2130837648;
        public static final int skyblue_logo_linkedin = 2130837649;
        public static final int skyblue_logo_linkedin_checked = 2130837650;
        public static final int skyblue_logo_mingdao = 2130837651;
        public static final int skyblue_logo_mingdao_checked = 2130837652;
        public static final int skyblue_logo_neteasemicroblog = 2130837653;
        public static final int skyblue_logo_neteasemicroblog_checked = 2130837654;
        public static final int skyblue_logo_pinterest = 2130837655;
        public static final int skyblue_logo_pinterest_checked = 2130837656;
        public static final int skyblue_logo_pocket = 2130837657;
        public static final int skyblue_logo_pocket_checked = 2130837658;
        public static final int skyblue_logo_qq = 2130837659;
        public static final int skyblue_logo_qq_checked = 2130837660;
        public static final int skyblue_logo_qzone = 2130837661;
        public static final int skyblue_logo_qzone_checked = 2130837662;
        public static final int skyblue_logo_renren = 2130837663;
        public static final int skyblue_logo_renren_checked = 2130837664;
        public static final int skyblue_logo_shortmessage = 2130837665;
        public static final int skyblue_logo_shortmessage_checked = 2130837666;
        public static final int skyblue_logo_sinaweibo = 2130837667;
        public static final int skyblue_logo_sinaweibo_checked = 2130837668;
        public static final int skyblue_logo_sohumicroblog = 2130837669;
        public static final int skyblue_logo_sohumicroblog_checked = 2130837670;
        public static final int skyblue_logo_sohusuishenkan = 2130837671;
        public static final int skyblue_logo_sohusuishenkan_checked = 2130837672;
        public static final int skyblue_logo_tencentweibo = 2130837673;
        public static final int skyblue_logo_tencentweibo_checked = 2130837674;
        public static final int skyblue_logo_tumblr = 2130837675;
        public static final int skyblue_logo_tumblr_checked = 2130837676;
        public static final int skyblue_logo_twitter = 2130837677;
        public static final int skyblue_logo_twitter_checked = 2130837678;
        public static final int skyblue_logo_vkontakte = 2130837679;
        public static final int skyblue_logo_vkontakte_checked = 2130837680;
        public static final int skyblue_logo_wechat = 2130837681;
        public static final int skyblue_logo_wechat_checked = 2130837682;
        public static final int skyblue_logo_wechatfavorite = 2130837683;
        public static final int skyblue_logo_wechatfavorite_checked = 2130837684;
        public static final int skyblue_logo_wechatmoments = 2130837685;
        public static final int skyblue_logo_wechatmoments_checked = 2130837686;
        public static final int skyblue_logo_whatsapp = 2130837687;
        public static final int skyblue_logo_whatsapp_checked = 2130837688;
        public static final int skyblue_logo_yixin = 2130837689;
        public static final int skyblue_logo_yixin_checked = 2130837690;
        public static final int skyblue_logo_yixinmoments = 2130837691;
        public static final int skyblue_logo_yixinmoments_checked = 2130837692;
        public static final int skyblue_logo_youdao = 2130837693;
        public static final int skyblue_logo_youdao_checked = 2130837694;
        public static final int skyblue_platform_checked = 2130837695;
        public static final int skyblue_platform_checked_disabled = 2130837696;
        public static final int skyblue_platform_list_item = 2130837697;
        public static final int skyblue_platform_list_item_selected = 2130837698;
        public static final int skyblue_platform_list_selector = 2130837699;
        public static final int ssdk_auth_title_back = 2130837700;
        public static final int ssdk_back_arr = 2130837701;
        public static final int ssdk_logo = 2130837702;
        public static final int ssdk_oks_ptr_ptr = 2130837703;
        public static final int ssdk_oks_shake_to_share_back = 2130837704;
        public static final int ssdk_oks_yaoyiyao = 2130837705;
        public static final int ssdk_title_div = 2130837706;
        public static final int tb_munion_icon = 2130837707;
        public static final int tb_munion_item_selector = 2130837708;
        public static final int title_back = 2130837709;
        public static final int title_card_shape = 2130837710;
        public static final int title_shadow = 2130837711;
        public static final int umeng_common_gradient_green = 2130837712;
        public static final int umeng_common_gradient_orange = 2130837713;
        public static final int umeng_common_gradient_red = 2130837714;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837715;
        public static final int umeng_update_btn_check_off_holo_light = 2130837716;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837717;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837718;
        public static final int umeng_update_btn_check_on_holo_light = 2130837719;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837720;
        public static final int umeng_update_button_cancel_bg_focused = 2130837721;
        public static final int umeng_update_button_cancel_bg_normal = 2130837722;
        public static final int umeng_update_button_cancel_bg_selector = 2130837723;
        public static final int umeng_update_button_cancel_bg_tap = 2130837724;
        public static final int umeng_update_button_check_selector = 2130837725;
        public static final int umeng_update_button_close_bg_selector = 2130837726;
        public static final int umeng_update_button_ok_bg_focused = 2130837727;
        public static final int umeng_update_button_ok_bg_normal = 2130837728;
        public static final int umeng_update_button_ok_bg_selector = 2130837729;
        public static final int umeng_update_button_ok_bg_tap = 2130837730;
        public static final int umeng_update_close_bg_normal = 2130837731;
        public static final int umeng_update_close_bg_tap = 2130837732;
        public static final int umeng_update_dialog_bg = 2130837733;
        public static final int umeng_update_title_bg = 2130837734;
        public static final int umeng_update_wifi_disable = 2130837735;
        public static final int video_list = 2130837736;
        public static final int volumn_bg = 2130837737;
        public static final int volumn_front = 2130837738;
        public static final int volumn_primary = 2130837739;
        public static final int webview_loading = 2130837740;
        public static final int xml_playback_btn_press = 2130837741;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837742;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837743;
        public static final int cover_default = 2130837744;
        public static final int home_bg = 2130837745;
        public static final int loading_logo = 2130837746;
        public static final int music_pause = 2130837747;
        public static final int music_play = 2130837748;
        public static final int music_stopped = 2130837749;
        public static final int musicplay = 2130837750;
        public static final int stopdetail = 2130837751;
        public static final int video_download = 2130837752;
        public static final int video_like_icon = 2130837753;
        public static final int video_liked_icon = 2130837754;
    }

    /**
     * Layout resource IDs, type byte 0x03, numbered in name order. They run from activity_main
     * 0x7F030000 to video_list_item 0x7F030018, entry 24. Pass them to setContentView or
     * LayoutInflater.inflate.
     */
    public static final class layout {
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

    public static final class raw {
        /**
         * The only raw resource, 0x7F040000, type byte 0x04. Read it as a byte stream through
         * Resources.openRawResource.
         */
        public static final int libarm = 2130968576;
    }

    /**
     * Color resource IDs, type byte 0x05. transparent 2131034112 is 0x7F050000, entry 0. Numbering
     * does not follow name order: btn_square_gray_pressed is entry 11 and btn_square_gray_normal is
     * entry 12.
     */
    public static final class color {
        public static final int btn_square_gray_normal = 2131034124;
        public static final int btn_square_gray_pressed = 2131034123;
        public static final int fragment_main_bg = 2131034118;
        public static final int list_item_deep = 2131034121;
        public static final int mediacontroller_bg = 2131034114;
        public static final int mediacontroller_bg_pressed = 2131034113;
        public static final int pd_transparent = 2131034122;
        public static final int splite_line = 2131034125;
        public static final int tab_bg_color = 2131034115;
        public static final int tab_text_normal = 2131034117;
        public static final int tab_text_select = 2131034116;
        public static final int tanwan_main_txt = 2131034127;
        public static final int tb_munion_item_force = 2131034128;
        public static final int text_gray = 2131034120;
        public static final int transparent = 2131034112;
        public static final int webview_bg = 2131034119;
        public static final int white = 2131034126;
        public static final int menu_item_text2 = 2131034129;
        public static final int red = 2131034130;
    }

    /**
     * String resource IDs, type byte 0x06. The fields are listed by name, but IDs follow another
     * order. vitamio_library_app_name 2131099648 is 0x7F060000, entry 0, and UMUpdateCheck 2131099793
     * is 0x7F060091, entry 145. getString returns the text for the current locale at runtime.
     */
    public static final class string {
        public static final int UMAppUpdate = 2131099788;
        public static final int UMBreak_Network = 2131099780;
        public static final int UMDialog_InstallAPK = 2131099792;
        public static final int UMGprsCondition = 2131099786;
        public static final int UMIgnore = 2131099790;
        public static final int UMNewVersion = 2131099782;
        public static final int UMNotNow = 2131099789;
        public static final int UMTargetSize = 2131099785;
        public static final int UMToast_IsUpdating = 2131099791;
        public static final int UMUpdateCheck = 2131099793;
        public static final int UMUpdateContent = 2131099783;
        public static final int UMUpdateNow = 2131099787;
        public static final int UMUpdateSize = 2131099784;
        public static final int UMUpdateTitle = 2131099781;
        public static final int VideoView_error_button = 2131099659;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131099657;
        public static final int VideoView_error_text_unknown = 2131099658;
        public static final int VideoView_error_title = 2131099656;
        /**
         * action_settings exists both here (0x7F060065) and in R$id (0x7F08007D). Resources of
         * different types that share a name are separate IDs and cannot stand in for each other.
         */
        public static final int action_settings = 2131099749;
        public static final int app_name = 2131099747;
        public static final int baidutieba = 2131099737;
        public static final int baidutieba_client_inavailable = 2131099691;
        public static final int bluetooth = 2131099727;
        public static final int cancel = 2131099662;
        public static final int douban = 2131099708;
        public static final int dropbox = 2131099718;
        public static final int email = 2131099703;
        public static final int evernote = 2131099710;
        public static final int facebook = 2131099699;
        public static final int facebookmessenger = 2131099736;
        public static final int finish = 2131099663;
        public static final int flickr = 2131099716;
        public static final int foursquare = 2131099713;
        public static final int google_plus_client_inavailable = 2131099682;
        public static final int googleplus = 2131099712;
        public static final int hello_world = 2131099748;
        public static final int insert_sdcard_first = 2131099750;
        public static final int instagram = 2131099720;
        public static final int instagram_client_inavailable = 2131099685;
        public static final int instapager_email_or_password_incorrect = 2131099735;
        public static final int instapager_login_html = 2131099661;
        public static final int instapaper = 2131099730;
        public static final int instapaper_email = 2131099731;
        public static final int instapaper_login = 2131099733;
        public static final int instapaper_logining = 2131099734;
        public static final int instapaper_pwd = 2131099732;
        public static final int jokes_everyday = 2131099763;
        public static final int kaixin = 2131099702;
        public static final int kakaostory = 2131099725;
        public static final int kakaostory_client_inavailable = 2131099689;
        public static final int kakaotalk = 2131099724;
        public static final int kakaotalk_client_inavailable = 2131099688;
        public static final int laiwang = 2131099738;
        public static final int laiwang_client_inavailable = 2131099692;
        public static final int laiwangmoments = 2131099739;
        public static final int line = 2131099726;
        public static final int line_client_inavailable = 2131099687;
        public static final int linkedin = 2131099711;
        public static final int list_friends = 2131099671;
        public static final int listview_loadding_empty = 2131099753;
        /**
         * The string mediacontroller_play_pause (2131099660) is a different ID from
         * R$id.mediacontroller_play_pause (2131230772). Passing this one to findViewById finds no view
         * of that ID.
         */
        public static final int mediacontroller_play_pause = 2131099660;
        public static final int mingdao = 2131099723;
        public static final int mingdao_share_content = 2131099743;
        public static final int multi_share = 2131099667;
        public static final int music_count_down_tips_txt = 2131099759;
        public static final int music_count_down_tips_txt_change = 2131099760;
        public static final int neteasemicroblog = 2131099707;
        public static final int notify_qq_not_install = 2131099757;
        public static final int notify_qzone_not_install = 2131099756;
        public static final int notify_sinaweibo_not_install = 2131099758;
        public static final int notify_wechat_not_install = 2131099755;
        public static final int permission_group_tools_description = 2131099651;
        public static final int permission_group_tools_label = 2131099650;
        public static final int permission_receive_messages_description = 2131099653;
        public static final int permission_receive_messages_label = 2131099652;
        public static final int permission_write_providers_description = 2131099655;
        public static final int permission_write_providers_label = 2131099654;
        public static final int pinterest = 2131099715;
        public static final int pinterest_client_inavailable = 2131099684;
        public static final int pocket = 2131099729;
        public static final int pull_to_refresh = 2131099673;
        public static final int qq = 2131099714;
        public static final int qq_client_inavailable = 2131099683;
        public static final int qzone = 2131099695;
        public static final int refreshing = 2131099675;
        public static final int release_to_refresh = 2131099674;
        public static final int renren = 2131099701;
        public static final int sdcard_state_unusual = 2131099752;
        public static final int sdcard_using_close_first = 2131099751;
        public static final int select_a_friend = 2131099677;
        public static final int select_one_plat_at_least = 2131099670;
        public static final int shake2share = 2131099676;
        public static final int share = 2131099666;
        public static final int share_canceled = 2131099669;
        public static final int share_completed = 2131099668;
        public static final int share_failed = 2131099672;
        public static final int share_to = 2131099665;
        public static final int share_to_baidutieba = 2131099740;
        public static final int share_to_mingdao = 2131099744;
        public static final int share_to_qq = 2131099742;
        public static final int share_to_qzone = 2131099741;
        public static final int share_to_qzone_default = 2131099745;
        public static final int sharing = 2131099664;
        public static final int shortmessage = 2131099704;
        public static final int sinaweibo = 2131099693;
        public static final int sohumicroblog = 2131099705;
        public static final int sohusuishenkan = 2131099706;
        public static final int tb_munion_tip_download_prefix = 2131099764;
        public static final int tencentweibo = 2131099694;
        public static final int tumblr = 2131099717;
        public static final int twitter = 2131099700;
        public static final int txt_exit_app_tip = 2131099754;
        public static final int umeng_common_action_cancel = 2131099769;
        public static final int umeng_common_action_continue = 2131099768;
        public static final int umeng_common_action_info_exist = 2131099765;
        public static final int umeng_common_action_pause = 2131099767;
        public static final int umeng_common_download_failed = 2131099775;
        public static final int umeng_common_download_finish = 2131099776;
        public static final int umeng_common_download_notification_prefix = 2131099770;
        public static final int umeng_common_icon = 2131099779;
        public static final int umeng_common_info_interrupt = 2131099766;
        public static final int umeng_common_network_break_alert = 2131099774;
        public static final int umeng_common_patch_finish = 2131099777;
        public static final int umeng_common_pause_notification_prefix = 2131099771;
        public static final int umeng_common_silent_download_finish = 2131099778;
        public static final int umeng_common_start_download_notification = 2131099772;
        public static final int umeng_common_start_patch_notification = 2131099773;
        public static final int use_login_button = 2131099746;
        public static final int video_count_down_tips_txt = 2131099761;
        public static final int video_count_down_tips_txt_change = 2131099762;
        public static final int vitamio_init_decoders = 2131099649;
        public static final int vitamio_library_app_name = 2131099648;
        public static final int vkontakte = 2131099719;
        public static final int website = 2131099679;
        public static final int wechat = 2131099696;
        public static final int wechat_client_inavailable = 2131099681;
        public static final int wechatfavorite = 2131099698;
        public static final int wechatmoments = 2131099697;
        public static final int weibo_oauth_regiseter = 2131099678;
        public static final int weibo_upload_content = 2131099680;
        public static final int whatsapp = 2131099728;
        public static final int whatsapp_client_inavailable = 2131099690;
        public static final int yixin = 2131099721;
        public static final int yixin_client_inavailable = 2131099686;
        public static final int yixinmoments = 2131099722;
        public static final int youdao = 2131099709;
    }

    /**
     * Style resource IDs, type byte 0x07. MediaController_SeekBar is 0x7F070000, entry 0, and AppTheme
     * is entry 3.
     */
    public static final class style {
        public static final int AppBaseTheme = 2131165186;
        public static final int AppTheme = 2131165187;
        public static final int MediaController_SeekBar = 2131165184;
        public static final int MediaController_Text = 2131165185;
        public static final int ProgressMedium_circle = 2131165189;
        public static final int lock_dialog = 2131165190;
        public static final int textBottomTab = 2131165188;
    }

    /**
     * View IDs, type byte 0x08. STROKE 2131230720 is 0x7F080000, entry 0, and action_settings
     * 2131230845 is 0x7F08007D. One ID may appear in several layouts; findViewById returns the first
     * match in the subtree it searches.
     */
    public static final class id {
        public static final int FILL = 2131230721;
        public static final int PlayControlPanel = 2131230750;
        public static final int STROKE = 2131230720;
        public static final int action_settings = 2131230845;
        public static final int actionbarLayout = 2131230795;
        public static final int ad_image = 2131230816;
        public static final int atDescTextView = 2131230807;
        public static final int atLayout = 2131230802;
        public static final int atTextView = 2131230806;
        public static final int backImageView = 2131230810;
        public static final int back_image_iv = 2131230735;
        public static final int change_one_tv = 2131230787;
        public static final int checkedImageView = 2131230815;
        public static final int closeImageView = 2131230799;
        public static final int count_down_tv = 2131230784;
        public static final int create_time_tv = 2131230779;
        public static final int divider = 2131230800;
        public static final int first_row = 2131230754;
        public static final int gridView = 2131230812;
        public static final int hScrollView = 2131230804;
        public static final int i_like_iv = 2131230789;
        public static final int i_like_layout = 2131230788;
        public static final int i_like_tv = 2131230790;
        public static final int i_share_iv = 2131230791;
        public static final int imageRemoveBtn = 2131230809;
        public static final int imageView = 2131230808;
        public static final int image_layout = 2131230780;
        public static final int imagesLinearLayout = 2131230805;
        public static final int joke_cancel_btn = 2131230770;
        public static final int joke_ok_btn = 2131230769;
        public static final int joke_title_tv = 2131230766;
        public static final int jokes_tv = 2131230768;
        public static final int launch_time_tv = 2131230738;
        public static final int lay_music = 2131230728;
        public static final int lay_top_bar = 2131230722;
        public static final int lay_video = 2131230723;
        public static final int layoutPlay = 2131230751;
        public static final int line_seprator = 2131230792;
        public static final int ll_top_layout = 2131230837;
        public static final int loading = 2131230820;
        public static final int logoImageView = 2131230813;
        public static final int lrc_tv = 2131230748;
        public static final int mainRelLayout = 2131230796;
        public static final int mediacontroller_file_name = 2131230776;
        public static final int mediacontroller_play_pause = 2131230772;
        public static final int mediacontroller_seekbar = 2131230775;
        public static final int mediacontroller_time_current = 2131230773;
        public static final int mediacontroller_time_total = 2131230774;
        public static final int mixed_layout = 2131230786;
        public static final int music_currTime_tv = 2131230746;
        public static final int music_image_iv = 2131230777;
        public static final int music_like_lv = 2131230749;
        public static final int music_list = 2131230763;
        public static final int music_list_iv = 2131230732;
        public static final int music_title = 2131230729;
        public static final int music_totalTime_tv = 2131230747;
        public static final int music_tv = 2131230730;
        public static final int music_wait_download_tv = 2131230783;
        public static final int nameTextView = 2131230814;
        public static final int okImageView = 2131230811;
        public static final int play_image_ib = 2131230752;
        public static final int play_image_iv = 2131230753;
        public static final int play_music = 2131230785;
        public static final int play_music_sb = 2131230745;
        public static final int play_video = 2131230841;
        public static final int progress_frame = 2131230818;
        public static final int progress_layout = 2131230744;
        public static final int promoter_frame = 2131230817;
        public static final int recommender_tv = 2131230737;
        public static final int round_progressBar = 2131230782;
        public static final int share_message = 2131230760;
        public static final int share_qq = 2131230758;
        public static final int share_qzone = 2131230759;
        public static final int share_wechat = 2131230756;
        public static final int share_wechatmoments = 2131230755;
        public static final int share_weibo = 2131230757;
        public static final int singer_name_tv = 2131230778;
        public static final int singer_tv = 2131230740;
        public static final int song_bg = 2131230781;
        public static final int song_bg_iv = 2131230742;
        public static final int song_name_tv = 2131230739;
        public static final int song_play_iv = 2131230743;
        public static final int song_player_rl = 2131230741;
        public static final int song_recommender_tv = 2131230794;
        public static final int song_style_tv = 2131230793;
        public static final int status_msg = 2131230819;
        public static final int surface_view = 2131230761;
        public static final int tab_one = 2131230727;
        public static final int tab_two = 2131230731;
        public static final int textCounterTextView = 2131230803;
        public static final int textEditText = 2131230801;
        public static final int titleEditText = 2131230798;
        public static final int titleLayout = 2131230797;
        public static final int top_layer_rl = 2131230736;
        public static final int umeng_common_icon_view = 2131230821;
        public static final int umeng_common_notification = 2131230825;
        public static final int umeng_common_notification_controller = 2131230822;
        public static final int umeng_common_progress_bar = 2131230828;
        public static final int umeng_common_progress_text = 2131230827;
        public static final int umeng_common_rich_notification_cancel = 2131230824;
        public static final int umeng_common_rich_notification_continue = 2131230823;
        public static final int umeng_common_title = 2131230826;
        public static final int umeng_update_content = 2131230830;
        public static final int umeng_update_frame = 2131230765;
        public static final int umeng_update_id_cancel = 2131230833;
        public static final int umeng_update_id_check = 2131230831;
        public static final int umeng_update_id_close = 2131230829;
        /**
         * umeng_update_id_ignore is entry 51, far from the other umeng_update_id_* fields (entries 109
         * to 113). Related names are not numbered together.
         */
        public static final int umeng_update_id_ignore = 2131230771;
        public static final int umeng_update_id_ok = 2131230832;
        public static final int umeng_update_wifi_indicator = 2131230767;
        public static final int video_bg = 2131230839;
        public static final int video_image_iv = 2131230834;
        public static final int video_like_lv = 2131230762;
        public static final int video_like_tv = 2131230844;
        public static final int video_list = 2131230764;
        public static final int video_list_iv = 2131230724;
        public static final int video_name_tv = 2131230835;
        public static final int video_recommender_tv = 2131230842;
        public static final int video_size_tv = 2131230843;
        public static final int video_style_tv = 2131230838;
        public static final int video_time_tv = 2131230836;
        public static final int video_title = 2131230725;
        public static final int video_tv = 2131230726;
        public static final int video_wait_download_tv = 2131230840;
        public static final int viewpager = 2131230733;
        public static final int wifi_tips_tv = 2131230734;
        public static final int QQ = 2131230846;
        public static final int QQzone = 2131230847;
        public static final int back_button = 2131230848;
        public static final int bottom_bar = 2131230849;
        public static final int btn_back = 2131230850;
        public static final int btn_playall = 2131230851;
        public static final int by_tv = 2131230852;
        public static final int download_hint_tv = 2131230853;
        public static final int good_listen = 2131230854;
        public static final int item_like = 2131230855;
        public static final int item_like_container = 2131230856;
        public static final int like_count_tv = 2131230857;
        public static final int like_iv = 2131230858;
        public static final int like_layout = 2131230859;
        public static final int listview = 2131230860;
        public static final int mp3_download_progress = 2131230861;
        public static final int msgshare = 2131230862;
        public static final int music_artist = 2131230863;
        public static final int music_author = 2131230864;
        public static final int music_cover = 2131230865;
        public static final int music_ctime = 2131230866;
        public static final int music_date = 2131230867;
        public static final int music_indicator = 2131230868;
        public static final int music_name = 2131230869;
        public static final int music_pic = 2131230870;
        public static final int music_play = 2131230871;
        public static final int music_seekbar = 2131230872;
        public static final int music_source = 2131230873;
        public static final int music_subtitle = 2131230874;
        public static final int music_tab = 2131230875;
        public static final int network_hint = 2131230876;
        public static final int now_playing_tv = 2131230877;
        public static final int play_iv = 2131230878;
        public static final int progress_bar = 2131230879;
        public static final int recommend_thumb = 2131230880;
        public static final int search = 2131230881;
        public static final int search_bar = 2131230882;
        public static final int settings = 2131230883;
        public static final int share_friends = 2131230884;
        public static final int share_iv = 2131230885;
        public static final int share_moments = 2131230886;
        public static final int singlecover = 2131230887;
        public static final int style_tv = 2131230888;
        public static final int switch_tv = 2131230889;
        public static final int text_progress = 2131230890;
        public static final int text_total = 2131230891;
        public static final int title_tv = 2131230892;
        public static final int video_change = 2131230893;
        public static final int video_count = 2131230894;
        public static final int video_cover = 2131230895;
        public static final int video_des = 2131230896;
        public static final int video_duration = 2131230897;
        public static final int video_indicator = 2131230898;
        public static final int video_item_subtitle = 2131230899;
        public static final int video_item_title = 2131230900;
        public static final int video_like_count = 2131230901;
        public static final int video_like_item_cover = 2131230902;
        public static final int video_like_item_likecount = 2131230903;
        public static final int video_like_item_title = 2131230904;
        public static final int video_like_list = 2131230905;
        public static final int video_play = 2131230906;
        public static final int video_tab = 2131230907;
        public static final int video_time = 2131230908;
        public static final int video_view = 2131230909;
    }

    /**
     * Dimension resource IDs, type byte 0x09. activity_horizontal_margin is 0x7F090000, entry 0.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296256;
        public static final int activity_vertical_margin = 2131296257;
        public static final int btn_square_bg_corner = 2131296259;
        public static final int card_padding = 2131296258;
    }

    public static final class menu {
        /**
         * The only menu resource, 0x7F0A0000, type byte 0x0A.
         */
        public static final int main = 2131361792;
    }

    /**
     * Arrays of attribute IDs for obtainStyledAttributes. Each Name_attr constant is that attribute's
     * position in its array, and TypedArray getters take that position, not the attribute ID. For
     * example, CircleProgressBar_max = 5 selects attr.max (0x7F01000B) at index 5.
     */
    public static final class styleable {
        /**
         * Entries ascend by ID from 0x7F010006 to 0x7F01000D. Reordering this array without
         * renumbering the index constants below makes the getters read the wrong attribute.
         */
        public static final int[] CircleProgressBar = {attr.roundColor, attr.roundProgressColor, attr.roundWidth, attr.textColor, attr.textSize, attr.max, attr.textIsDisplayable, attr.style};
        public static final int CircleProgressBar_max = 5;
        public static final int CircleProgressBar_roundColor = 0;
        public static final int CircleProgressBar_roundProgressColor = 1;
        public static final int CircleProgressBar_roundWidth = 2;
        public static final int CircleProgressBar_style = 7;
        public static final int CircleProgressBar_textColor = 3;
        public static final int CircleProgressBar_textIsDisplayable = 6;
        public static final int CircleProgressBar_textSize = 4;
        /**
         * A single-element array, so 0 is the only valid index.
         */
        public static final int[] CustomizedViewPager = {attr.canscroll};
        public static final int CustomizedViewPager_canscroll = 0;
        /**
         * Holds 0x7F010000 to 0x7F010004 in ascending order, at indices 0 to 4 as the constants below
         * state.
         */
        public static final int[] ParallaxScroll = {attr.parallax_factor, attr.alpha_factor, attr.inner_parallax_factor, attr.parallax_views_num, attr.circular_parallax};
        public static final int ParallaxScroll_alpha_factor = 1;
        public static final int ParallaxScroll_circular_parallax = 4;
        public static final int ParallaxScroll_inner_parallax_factor = 2;
        public static final int ParallaxScroll_parallax_factor = 0;
        public static final int ParallaxScroll_parallax_views_num = 3;
    }
}
