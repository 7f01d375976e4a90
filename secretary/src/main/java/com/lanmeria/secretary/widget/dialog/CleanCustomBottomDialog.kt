/*
 * Wraps one Dialog that shows a view supplied by a subclass, sliding in from the bottom or, when
 * isFromRight returns true, from the right. The dialog is built during construction, so the three
 * abstract hooks run before any subclass property is initialized. show and dismiss pass straight
 * through to it.
 */
package com.lanmeria.secretary.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lanmeria.secretary.R

/**
 * 通用BottomDialog弹窗
 */
abstract class CleanCustomBottomDialog protected constructor(context: Context) {
    private var vCustomView: FrameLayout? = null
    /**
     * Declared before bottomDialog, so its null default is applied first and the context assigned
     * in initBottomDialog is kept.
     */
    open var context: Context? = null

    val bottomDialog = initBottomDialog(context)
    fun show() {
        bottomDialog?.let {
            it.show()
        }
    }

    open fun dismiss() {
        bottomDialog?.let {
            it.dismiss()
        }

    }

    private fun initBottomDialog(context: Context): Dialog {
        val bottomDialog: Dialog = if (isFromRight()) Dialog(
            context,
            R.style.RightDialogs
        ) else Dialog(
            context,
            R.style.bottom_dialog
        )
        this.context = context

        var view = LayoutInflater.from(context)
            .inflate(
                if (isFromRight()) R.layout.dialog_clean_library_right else R.layout.dialog_clean_library_bottom,
                null
            )
        vCustomView = view.findViewById<View>(R.id.bottomDialog_custom_view) as FrameLayout


        val customView: View? = getCustomView()
        //判断设置布局
        if (null != customView) {
            // A View can have only one parent, so addView would throw otherwise. This clears every
            // child of that old parent, not only customView.
            if (customView.parent != null) {
                val parent =
                    customView.parent as ViewGroup
                parent.removeAllViews() //必须先清除
            }
            vCustomView!!.addView(customView)
        }
        bottomDialog.setContentView(view)

        bottomDialog.setCancelable(true)

        // getWroH is the width when sliding from the right and the height otherwise. For example,
        // 600 from the right gives a window 600 wide, full height, at the right edge.
        if (isFromRight()) {
            bottomDialog.window!!.setLayout(getWroH(), ViewGroup.LayoutParams.MATCH_PARENT)
            bottomDialog.window!!.setGravity(Gravity.RIGHT)
        } else {
            bottomDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWroH())
            bottomDialog.window!!.setGravity(Gravity.BOTTOM)
        }

        return bottomDialog
    }

    //获取自定义的View
    protected abstract fun getCustomView(): View?

    //获取自定义的View 的宽高
    protected abstract fun getWroH(): Int

    //是否从右侧划入
    protected abstract fun isFromRight(): Boolean
}
