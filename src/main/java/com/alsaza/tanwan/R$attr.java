package com.alsaza.tanwan;

/**
 * IDs for this app's custom view attributes, all with type byte 0x01. For example, alpha_factor
 * 2130771969 is 0x7F010001: package 0x7F, type 0x01, entry 1. These are compile-time int
 * constants, so javac copies the values into the classes that use them.
 */
public final class R$attr {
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
