package com.alsaza.tanwan.utils;

import android.content.Context;

/**
 * 资源读取.
 */
public class ResourceUtils {

	public static int getColor(Context ctx, int id) {
		return ctx.getResources().getColor(id, ctx.getTheme());
	}
}
