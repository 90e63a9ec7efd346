/*
 * Resolves a color resource id through the context's Resources.
 */
package com.alsaza.tanwan.utils;

import android.content.Context;

/**
 * Reads resources.
 */
public class ResourceUtils {

	public static int getColor(Context ctx, int id) {
		return ctx.getResources().getColor(id);
	}
}
