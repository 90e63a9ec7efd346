package com.alsaza.tanwan;

/**
 * Style resource IDs, type byte 0x07. MediaController_SeekBar is 0x7F070000, entry 0, and AppTheme
 * is entry 3.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131165186;
    public static final int AppTheme = 2131165187;
    public static final int MediaController_SeekBar = 2131165184;
    public static final int MediaController_Text = 2131165185;
    public static final int ProgressMedium_circle = 2131165189;
    public static final int lock_dialog = 2131165190;
    public static final int textBottomTab = 2131165188;
}
