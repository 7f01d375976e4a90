/*
 * assistActivity attaches a global-layout listener to the first child of the activity's content
 * frame; each layout pass compares the visible window bottom with the root view's height to set
 * that child's height.
 */
package com.lanmeria.secretary.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏/沉浸式窗口中软键盘弹出时 adjustResize 不生效：按可见区域高度调整内容高度
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private val childOfContent: View =
        activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val rect = Rect()
        childOfContent.getWindowVisibleDisplayFrame(rect)
        val usableHeightNow = rect.bottom
        // Acts only when the visible bottom moved, so the requestLayout it triggers does not loop.
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // Example: root 2000 px and visible bottom 1200 give a difference of 800, which is
            // over 500, so the height becomes 1200; a difference of 100 gives MATCH_PARENT.
            val params = childOfContent.layoutParams
            // 高度差超过屏幕的1/4时认为软键盘弹出
            params.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                usableHeightSansKeyboard - heightDifference
            } else {
                FrameLayout.LayoutParams.MATCH_PARENT
            }
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
