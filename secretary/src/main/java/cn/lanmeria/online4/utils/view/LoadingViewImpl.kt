/*
 * Keeps at most one loading overlay, held in binding. Showing a new overlay removes the old one
 * first, and showErrorPage and removeLoadingView act on whichever overlay is held.
 */
package cn.lanmeria.online4.utils.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lanmeria.secretary.databinding.LoadingViewBinding

class LoadingViewImpl : LoadingView {
    private var binding: LoadingViewBinding? = null

    override fun showLoadingView(activity: FragmentActivity, addIn: ViewGroup?, onRefresh: () -> Unit) {
        removeLoadingView()
        val parent = addIn ?: activity.findViewById(android.R.id.content)
        // The overlay is inflated without attaching and then added with match_parent size, so it
        // covers its whole parent.
        val loading = LoadingViewBinding.inflate(activity.layoutInflater, parent, false)
        // 遮罩拦截点击，避免点到下面的页面
        loading.root.isClickable = true
        // Retry puts the overlay back into its loading state before it calls onRefresh.
        loading.btnReplay.setOnClickListener {
            showLoading(loading)
            onRefresh()
        }
        loading.btnBack.setOnClickListener { activity.finish() }
        showLoading(loading)
        parent.addView(loading.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Kept so that showErrorPage and removeLoadingView can reach this overlay later.
        binding = loading
    }

    override fun removeLoadingView() {
        binding?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
        binding = null
    }

    /**
     * Does nothing when no overlay is held.
     */
    override fun showErrorPage() {
        binding?.apply {
            progressBar2.visibility = View.GONE
            tvTitle.text = "加载失败，请重试"
            buttonBar.visibility = View.VISIBLE
        }
    }

    private fun showLoading(loading: LoadingViewBinding) {
        loading.progressBar2.visibility = View.VISIBLE
        loading.tvTitle.text = "加载中…"
        loading.buttonBar.visibility = View.GONE
    }
}
