/*
 * Converts dp to pixels and reads screen size from the display metrics. The same-named wrappers
 * all route to dp2Px, and @JvmName gives them distinct names for Java callers.
 */
package com.lanmeria.secretary.utils

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dp2Px(context: Context?, dpValue: Int): Int {
    return if (context == null) {
        0
    } else {
        // Rounds half up for positive values: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        val scale = context.resources.displayMetrics.density
        (dpValue * scale + 0.5F).toInt()
    }
}
fun Context.dp2px(dpValue: Int): Int {
    return dp2Px(this, dpValue)
}
fun Fragment.dp2px(dpValue: Int): Int {
    return dp2Px(context, dpValue)
}
@JvmName("dp2pxTop")
fun dp2px(context: Context?, dpValue: Int): Int = dp2Px(context, dpValue)
@JvmName("dp2PxExt")
fun Context.dp2Px(dpValue: Int): Int = dp2Px(this, dpValue)

/**
 * 获取屏幕宽度
 */
fun getScreenWidth(context: Context?): Int {
    // Unlike dp2Px, a null context throws here instead of yielding 0.
    return getScreenSize(context!!)[0]
}
@JvmName("getScreenWidthExt")
fun Context.getScreenWidth(): Int = getScreenWidth(this)
/**
 * 获取屏幕高度
 */
fun getScreenHeight(context: Context?): Int {
    return getScreenSize(context!!)[1]
}
private fun getScreenSize(context: Context): IntArray {
    val metrics = context.getResources().displayMetrics
    return intArrayOf(metrics.widthPixels, metrics.heightPixels)
}
