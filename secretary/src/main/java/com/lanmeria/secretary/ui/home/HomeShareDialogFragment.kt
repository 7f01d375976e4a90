/*
 * Shows a bottom sheet of share actions for the page open in the host H5Activity. The page's url
 * and WebView title are read once, when the view is created. Each option's click handler uses them
 * and then dismisses the dialog. Two options call WeChatShareUtil.shareWebpage with different
 * targets, and one sends text through a system share intent to a single package. One copies the
 * url to the clipboard, while complaint and cancel only close the dialog, complaint with a toast.
 */
package com.lanmeria.secretary.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.ActivityHomeShareBinding
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.toast
import com.lanmeria.wxapi.WeChatShareUtil

/**
 * H5页面（JS shareInfo）的底部分享框：分享的是宿主 [H5Activity] 当前的页面
 */
class HomeShareDialogFragment : DialogFragment() {
    lateinit var mBinding: ActivityHomeShareBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ActivityHomeShareBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Under any other activity, host is null and url and title fall back to empty text, which
        // every option then uses.
        val host = activity as? H5Activity
        val url = host?.mUrl ?: ""
        val title = host?.mBinding?.webView?.title ?: ""
        mBinding.wechatLayout.setOnClickListener {
            WeChatShareUtil.shareWebpage(requireContext(), url, title, "", null, WeChatShareUtil.SHARE_WX_SESSION)
            dismiss()
        }
        mBinding.wechatSceneTimelineLayout.setOnClickListener {
            WeChatShareUtil.shareWebpage(requireContext(), url, title, "", null, WeChatShareUtil.SHARE_WX_TIMELINE)
            dismiss()
        }
        mBinding.weiboLayout.setOnClickListener {
            // 没有微博SDK：用系统分享交给微博
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "$title $url").setPackage("com.sina.weibo")
            // resolveActivity is null when that package has no activity for a plain-text send, so
            // a toast is shown instead of letting startActivity throw.
            if (send.resolveActivity(requireContext().packageManager) != null) {
                startActivity(send)
            } else {
                requireContext().toast("未安装微博")
            }
            dismiss()
        }
        mBinding.copyLayout.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url))
            requireContext().toast("链接已复制")
            dismiss()
        }
        mBinding.complaintLayout.setOnClickListener {
            requireContext().toast("已收到您的投诉")
            dismiss()
        }
        mBinding.cancelTxt.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        // Window styling waits for onStart, when the dialog window exists; the transparent
        // background lets the layout's own background show at full width along the bottom.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.Animation_Bottom_Dialog)
        }
    }
}
