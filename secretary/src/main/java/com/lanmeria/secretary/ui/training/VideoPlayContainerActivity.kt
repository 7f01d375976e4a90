/*
 * Plays one video full-screen with MXVideo's player view, taking the title, URL and cover from
 * intent extras. onCreate loads the poster, sets the source, starts playback and wires the back
 * button. onStart and onStop forward to the player. onResume hides the system bars each time, and
 * onDestroy releases all MXVideo players.
 */
package com.lanmeria.secretary.ui.training

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.mx.video.MXVideo
import com.mx.video.beans.MXPlaySource
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityVideoContainerBinding
import com.lanmeria.secretary.utils.dp2px
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.makePicUrl

class VideoPlayContainerActivity : BaseActivity<ActivityVideoContainerBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerse(this, false, mBinding.root)
        initView()
    }

    private fun initView() {
        // Callers must pass the "name", "path" (the video) and "cover" (its poster) extras.
        val name = intent.getStringExtra("name")
        val url = intent.getStringExtra("path")
        // The cover URL goes through makePicUrl with an 80dp size, and the image loads into the
        // player's poster view.
        Glide.with(this).load(makePicUrl(this, intent.getStringExtra("cover"), false, dp2px(this, 80)))
            .into(mBinding.mxVideoStd.posterImageView)
        mBinding.mxVideoStd.setSource(MXPlaySource(Uri.parse(url), name))
        mBinding.mxVideoStd.startPlay()
        mBinding.mxVideoStd.config.showFullScreenButton.set(false) // 隐藏全屏按钮
        mBinding.backImg.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume, not once in onCreate, hides the bars again whenever the
        // activity comes back to the foreground.
        hideBar()
    }

    override fun onStart() {
        super.onStart()
        mBinding.mxVideoStd.onStart()
    }

    override fun onStop() {
        mBinding.mxVideoStd.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        MXVideo.releaseAll()
        super.onDestroy()
    }

    override fun getBinding() = ActivityVideoContainerBinding.inflate(layoutInflater)

    private fun hideBar() {
        val decorView: View = window.decorView
        // With IMMERSIVE_STICKY, a swipe shows the bars only briefly before they hide again.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}
