package com.alsaza.tanwan;

public final class R {
}
