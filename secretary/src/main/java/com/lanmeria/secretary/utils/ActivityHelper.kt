/*
 * Extension helpers that restyle an activity window. addToolbar reuses a given toolbar or builds
 * one and wraps it with the existing content, then sets status bar padding, the navigation icon,
 * the action bar and back handling. immerse draws content behind the system bars and pads one
 * chosen view above the navigation bar.
 */
package com.lanmeria.secretary.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.ToolbarDarkBinding
import com.lanmeria.secretary.databinding.ToolbarLightBinding

fun FragmentActivity.addToolbar(
    toolbar: Toolbar? = null,
    showHomeAsUp: Boolean = false,
    fitsSystemWindows: Boolean = true,
    @DrawableRes navIcon: Int = -1,
    isDark: Boolean = true,
    showDivider: Boolean = true,
    showLine: Boolean = true,
    centerTitle: Boolean = true,
    immerse: Boolean = true,
    showRightText: Boolean = false,
    showRightIcon: Boolean = false,
    isLight: Boolean = !isDark,
    onBack: (() -> Unit)? = null,
    onClickListener: View.OnClickListener? = null
): Toolbar {
    // With no toolbar passed, the first child of the content frame is lifted out and placed under
    // a new toolbar in a vertical LinearLayout. This must run after setContentView, because that
    // child is cast to ViewGroup.
    val actualToolbar = toolbar ?: run {
        val toolbar = if (isDark) {
            ToolbarDarkBinding.inflate(layoutInflater).root
        } else {
            ToolbarLightBinding.inflate(layoutInflater).root
        }
        val middle = findViewById<ViewGroup>(android.R.id.content)
        val tools = middle.getChildAt(0)
        val tContainer = tools as ViewGroup
        // A leading Toolbar child is dropped only when the layout has more than one child, so a
        // layout made of just a toolbar keeps it.
        if (tContainer.childCount > 1 && tContainer.getChildAt(0) is Toolbar) {
            tContainer.removeViewAt(0)
        }
        middle.removeView(tools)
        val container = LinearLayout(this)
        container.orientation = LinearLayout.VERTICAL
        container.addView(toolbar)
        container.addView(tools)
        middle.addView(container)
        return@run toolbar
    }
    // 设置状态栏透明
    window.statusBarColor = Color.TRANSPARENT
    // Pads only the top by the status bar inset and replaces any existing toolbar padding. The
    // insets are returned unconsumed.
    if (fitsSystemWindows) {
        // Pad toolbar with statusbar height onApplyWindowInsets
        ViewCompat.setOnApplyWindowInsetsListener(actualToolbar) { view, windowInsetsCompat: WindowInsetsCompat ->
            val systemWindow = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
            actualToolbar.setPadding(0, systemWindow.top, 0, 0)
            windowInsetsCompat
        }
    }
    // -1 picks the default arrow for the theme, 0 keeps the toolbar's current icon, and any other
    // value is used as a drawable resource.
    if (navIcon == -1) {
        if (isDark) {
            actualToolbar.setNavigationIcon(R.mipmap.ic_arrow_back)
        }else{
            actualToolbar.setNavigationIcon(R.drawable.ic_arrow_back_light)
        }
    } else if (navIcon != 0) {
        actualToolbar.setNavigationIcon(navIcon)
    }
    (this as AppCompatActivity).setSupportActionBar(actualToolbar)
            // onBack takes precedence over onClickListener. With neither set, navigation finishes
            // the activity with its exit transition.
            if (onBack != null){
                actualToolbar.setNavigationOnClickListener { onBack() }
            }else if (onClickListener != null){
                actualToolbar.setNavigationOnClickListener(onClickListener)
            }else{
                actualToolbar.setNavigationOnClickListener {
                    finishAfterTransition()
                }
            }

    return actualToolbar
}

fun FragmentActivity.immerse(lightStatusBar: Boolean = true, view: View? = null) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
        lightStatusBar
    view?.let {
        ViewCompat.setOnApplyWindowInsetsListener(it) { v, insets ->
            val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Padding is set absolutely, so the view's own padding on the other sides becomes
            // zero.
            v.setPadding(0, 0, 0, navigationBar.bottom)
            insets
        }
    }
}

@JvmName("immerseTop")
fun immerse(activity: FragmentActivity, useBlackFont: Boolean = true, view: View? = null) = activity.immerse(useBlackFont, view)
