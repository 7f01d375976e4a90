/*
 * Plays training videos in a full-screen player beside a list of media, fetched by the view model
 * using the intent's "data" string extra. onCreate sets up immersive mode and message handling,
 * registers the LiveData observers, then builds the adapter and starts the request. A successful
 * result fills the list and loads the first item into the player. Tapping a row loads that item
 * instead. The activity's start, stop, back and destroy events are passed on to the player.
 */
package com.lanmeria.secretary.ui.training

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.setOnDebouncedItemClick
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mx.video.MXVideo
import com.mx.video.beans.MXPlaySource
import com.mx.video.beans.MXScale
import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityVideoListBinding
import com.lanmeria.secretary.net.bean.Media
import com.lanmeria.secretary.utils.ListSpaceDecoration
import com.lanmeria.secretary.utils.dp2px
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.makePicUrl
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

/**
 * Each activity instance gets its own MsgHandlerImpl and LoadingViewImpl, which supply handleMsg,
 * showLoadingView, removeLoadingView and showErrorPage.
 */
class VideoListActivity : BaseActivity<ActivityVideoListBinding>(), MsgHandler by MsgHandlerImpl(),
    LoadingView by LoadingViewImpl() {
    internal val mViewModel by viewModels<VideoListViewModel>()
    private var mAdapter: MediaListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immerse(this, false, mBinding.root)
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    private fun initObserve() {
        // While loading, the loading view is shown with a lambda that reads the intent's data
        // extra again and repeats the request with that same key.
        mViewModel.mediaListStatusLoadingUiStatus.observe(this) {
            if (it.isLoading) {
                showLoadingView(this) {
                    val data = intent.getStringExtra("data")
                    if (data != null) {
                        mViewModel.listTrainingMedia(data)
                    }
                }
            }
        }
        mViewModel.mediaListStatusDataUiStatus.observe(this) {
            if (it.success) {
                removeLoadingView()
                // mAdapter is already set here because initView runs in onCreate, and LiveData
                // delivers values only once the activity has started.
                mAdapter!!.submitList(it.data?.mediaList)
                if (it.data?.mediaList?.isNotEmpty() == true) {
                    val list = it.data!!.mediaList!!
                    // The first item is loaded into the player before any tap: its cover, sized to
                    // 80 dp, becomes the poster, and its path and name become the source and
                    // title.
                    Glide.with(this).load(makePicUrl(this, list[0].coverPath, false, dp2px(this, 80)))
                        .into(mBinding.mxVideoStd.posterImageView)
                    val path = list[0].mediaPath
                    val name = list[0].mediaName
                    mBinding.mxVideoStd.setSource(MXPlaySource(Uri.parse(path), name))
                    mBinding.mxVideoStd.setScaleType(MXScale.CENTER_CROP)
                    mBinding.titleTextview.text = name
                    val activity = this
                    // A tapped row goes through the same steps as the first item, replacing the
                    // poster, source and title.
                    mAdapter!!.setOnDebouncedItemClick { adapter, view, position ->
                        val data1: Media? = adapter.getItem(position)
                        Glide.with(activity).load(makePicUrl(activity, data1?.coverPath, false, dp2px(activity, 80)))
                            .into(mBinding.mxVideoStd.posterImageView)
                        val path1 = data1?.mediaPath
                        val name1 = data1?.mediaName
                        mBinding.mxVideoStd.setSource(MXPlaySource(Uri.parse(path1), name1))
                        mBinding.mxVideoStd.setScaleType(MXScale.CENTER_CROP)
                        mBinding.titleTextview.text = name1
                    }

                }
            } else {
                // Any result with success false, even after a load that started fine, shows the
                // error page.
                showErrorPage()
            }
        }
    }

    private fun initView() {
        val data = intent.getStringExtra("data")
        mAdapter = MediaListAdapter()
        mBinding.rightMediaListRl.adapter = mAdapter
        mBinding.rightMediaListRl.addItemDecoration(ListSpaceDecoration(dp2px(this, 8))) //设置图片间间隔
        mBinding.closeImg.setOnClickListener {
            finish()
        }
        // Without the data extra no request is made and the list stays empty.
        if (data != null) {
            mViewModel.listTrainingMedia(data)
        }
    }


    override fun onResume() {
        super.onResume()
        // Called on every resume, so the bars are hidden again each time the activity comes back
        // to the foreground.
        hideBar()
    }

    override fun getBinding() = ActivityVideoListBinding.inflate(layoutInflater)

    override fun onStart() {
        // The player's own lifecycle calls are forwarded so that playback follows the activity's
        // visibility.
        mBinding.mxVideoStd.onStart()
        super.onStart()
    }

    override fun onStop() {
        mBinding.mxVideoStd.onStop()
        super.onStop()
    }

    override fun onBackPressed() {
        // In full screen, back only returns the player to normal size; the activity closes on a
        // second back.
        if (MXVideo.isFullScreen()) {
            MXVideo.gotoNormalScreen()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases every player before the activity is torn down.
        MXVideo.releaseAll()
        super.onDestroy()
    }
    private fun hideBar(){
        val decorView = window.decorView
        // With sticky immersive mode, a swipe shows the bars only briefly, and they hide again on
        // their own.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
    /**
     * Binds each Media row to its cover image, sized to 80 dp with the QR library's converter, and
     * its name.
     */
    class MediaListAdapter : BaseQuickAdapter<Media, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Media?) {
            Glide.with(context).load(makePicUrl(context, item?.coverPath, false, BGAQRCodeUtil.dp2px(context, 80f)))
                .into(holder.getView<ImageView>(R.id.cover_img))
            holder.setText(R.id.name_textview, item?.mediaName)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            // The item_media_list layout must contain cover_img and name_textview for the binding
            // above.
            return QuickViewHolder(R.layout.item_media_list, parent)
        }
    }
}
