/*
 * Resets a Resources configuration's density to the device's stable default when they differ, then
 * applies the change to its display metrics in place.
 */
package com.lanmeria.secretary.utils

import android.content.res.Resources
import android.util.DisplayMetrics

object DispUtil {
    /**
     * 禁止系统“显示大小”设置改变应用密度：恢复设备的默认密度
     */
    @Suppress("DEPRECATION")
    fun disabledDisplayDpiChange(res: Resources) {
        val configuration = res.configuration
        if (configuration.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
            configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }
}
