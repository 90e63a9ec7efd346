package com.alsaza.tanwan;

public final class R$raw {
    /**
     * The only raw resource, 0x7F040000, type byte 0x04. Read it as a byte stream through
     * Resources.openRawResource.
     */
    public static final int libarm = 2130968576;
}
