package com.alsaza.tanwan;

/**
 * Color resource IDs, type byte 0x05. transparent 2131034112 is 0x7F050000, entry 0. Numbering
 * does not follow name order: btn_square_gray_pressed is entry 11 and btn_square_gray_normal is
 * entry 12.
 */
public final class R$color {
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
}
