package com.alsaza.tanwan;

public final class R$menu {
    /**
     * The only menu resource, 0x7F0A0000, type byte 0x0A.
     */
    public static final int main = 2131361792;
}
