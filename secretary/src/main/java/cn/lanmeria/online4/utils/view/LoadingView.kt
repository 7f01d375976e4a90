/*
 * Contract for a page overlay: show a loading state with a retry callback, switch it to an error
 * state, or remove it.
 */
package cn.lanmeria.online4.utils.view

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * 页面加载中/加载失败的遮罩
 */
interface LoadingView {
    /**
     * 显示加载中；[addIn] 为空时盖在整个页面内容上，重试时调用 [onRefresh]
     */
    fun showLoadingView(activity: FragmentActivity, addIn: ViewGroup? = null, onRefresh: () -> Unit)

    fun removeLoadingView()

    /**
     * 显示加载失败：重试、返回按钮
     */
    fun showErrorPage()
}
