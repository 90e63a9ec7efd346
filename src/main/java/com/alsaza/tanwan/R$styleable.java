package com.alsaza.tanwan;

/**
 * Arrays of attribute IDs for obtainStyledAttributes. Each Name_attr constant is that attribute's
 * position in its array, and TypedArray getters take that position, not the attribute ID. For
 * example, CircleProgressBar_max = 5 selects R$attr.max (0x7F01000B) at index 5.
 */
public final class R$styleable {
    /**
     * Entries ascend by ID from 0x7F010006 to 0x7F01000D. Reordering this array without
     * renumbering the index constants below makes the getters read the wrong attribute.
     */
    public static final int[] CircleProgressBar = {R$attr.roundColor, R$attr.roundProgressColor, R$attr.roundWidth, R$attr.textColor, R$attr.textSize, R$attr.max, R$attr.textIsDisplayable, R$attr.style};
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
    public static final int[] CustomizedViewPager = {R$attr.canscroll};
    public static final int CustomizedViewPager_canscroll = 0;
    /**
     * Holds 0x7F010000 to 0x7F010004 in ascending order, at indices 0 to 4 as the constants below
     * state.
     */
    public static final int[] ParallaxScroll = {R$attr.parallax_factor, R$attr.alpha_factor, R$attr.inner_parallax_factor, R$attr.parallax_views_num, R$attr.circular_parallax};
    public static final int ParallaxScroll_alpha_factor = 1;
    public static final int ParallaxScroll_circular_parallax = 4;
    public static final int ParallaxScroll_inner_parallax_factor = 2;
    public static final int ParallaxScroll_parallax_factor = 0;
    public static final int ParallaxScroll_parallax_views_num = 3;
}
