// Stand-in for AVChatKit's com.netease.nim.avchatkit.common.util.ScreenUtil.
package com.netease.nim.avchatkit.common.util;

import android.content.res.Resources;

public class ScreenUtil {

    /** dp to whole pixels at the screen's density, rounded. */
    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
