/*
 * Converts dp to pixels with the display density, rounding half up: 10dp at density 2.75 gives
 * (int)(27.5 + 0.5) = 28.
 */
package com.lanmeria.common.util;

import android.content.Context;

public class SizeUtil {

    public static int dp2px(float dpValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
