/*
 * Reads the platform's status_bar_height dimension in pixels, returning 0 when no such resource id
 * is found.
 */
package com.lanmeria.common.util;

import android.content.Context;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
