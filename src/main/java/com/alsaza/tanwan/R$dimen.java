package com.alsaza.tanwan;

/**
 * Dimension resource IDs, type byte 0x09. activity_horizontal_margin is 0x7F090000, entry 0.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 2131296256;
    public static final int activity_vertical_margin = 2131296257;
    public static final int btn_square_bg_corner = 2131296259;
    public static final int card_padding = 2131296258;
}
