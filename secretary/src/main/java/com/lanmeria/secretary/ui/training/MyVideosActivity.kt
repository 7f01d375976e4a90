/*
 * Shows a two-column grid of the media for the training whose id arrives in the "data" intent
 * extra, and opens a player for unlocked items. onCreate registers the observers on
 * MyVideoViewModel before initView starts the load, so results from findTrainingMediaDetail are
 * handled through them. The loading-status stream shows a loading view whose retry runs the same
 * load again. The data stream either fills MyMediaListAdapter and wires item clicks, or shows the
 * error page.
 */
package com.lanmeria.secretary.ui.training

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.viewModels

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter.base.util.setOnDebouncedItemClick
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityMyVideoBinding
import com.lanmeria.secretary.net.bean.MediaDetail
import com.lanmeria.secretary.utils.GridSpaceItemDecoration
import com.lanmeria.secretary.utils.dp2Px
import com.lanmeria.secretary.utils.getScreenWidth
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.makePicUrl
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

class MyVideosActivity : BaseActivity<ActivityMyVideoBinding>(), MsgHandler by MsgHandlerImpl(),
    LoadingView by LoadingViewImpl() {

    /**
     * Null until initView assigns it, so every use with !! assumes initView has already run.
     */
    private var mAdapter: MyMediaListAdapter? = null

    private val mViewModel: MyVideoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        immerse(true, mBinding.root)
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    /**
     * Must run before initView, because initView triggers the first load these observers react to.
     */
    private fun initObserve() {
        mViewModel.mediaListStatusLoadingUiStatus.observe(this) {
            if (it.isLoading) {
                // Retry reloads the media list for the same training id
                showLoadingView(this) {
                    // If the "data" extra is missing, the retry does nothing.
                    intent.getStringExtra("data")?.let { id ->
                        mViewModel.findTrainingMediaDetail(id)
                    }
                }
            }
        }

        mViewModel.mediaListStatusDataUiStatus.observe(this) {
            if (it.success) {
                removeLoadingView()
                // A null media list is passed straight to submitList.
                mAdapter!!.submitList(it.data?.mediaList)
                // The click handler is registered again on each successful result, not once at
                // setup.
                mAdapter!!.setOnDebouncedItemClick { adapter, _, position ->
                    val item = adapter.getItem(position)
                    // Items with lockStatus 1 ignore taps, matching the lock icon the adapter
                    // draws for them.
                    if (item?.lockStatus == 1) return@setOnDebouncedItemClick
                    val path = item?.mediaPath
                    val name = item?.mediaName
                    // The player receives the item's name, path and cover under the keys "name",
                    // "path" and "cover", and each may be null.
                    val intent = Intent(this, VideoPlayContainerActivity::class.java).apply {
                        putExtra("name", name)
                        putExtra("path", path)
                        putExtra("cover", item?.coverPath)
                    }
                    startActivity(intent)
                }
                return@observe
            }
            // Any result with success false ends here instead of updating the list.
            showErrorPage()
        }
    }

    private fun initView() {
        mBinding.closeImg.setOnClickListener {
            finish()
        }
        val id = intent.getStringExtra("data")
        mAdapter = MyMediaListAdapter()

        mBinding.myVideoRl.adapter = mAdapter
        mBinding.myVideoRl.layoutManager = QuickGridLayoutManager(this, 2)
        mBinding.myVideoRl.addItemDecoration(GridSpaceItemDecoration(2, this.dp2Px(15), this.dp2Px(15)))
        // With no id, no request is made and the grid stays empty.
        id?.let { mViewModel.findTrainingMediaDetail(it) }
    }

    override fun getBinding(): ActivityMyVideoBinding {
        return ActivityMyVideoBinding.inflate(layoutInflater)
    }

    /**
     * Sizes each cell from the screen width, so both columns and the gaps fill the row.
     */
    class MyMediaListAdapter : BaseQuickAdapter<MediaDetail, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: MediaDetail?) {
            val imgLayoutParams = holder.getView<ImageView>(R.id.video_img).layoutParams
            // Two columns with three 15dp gaps, cover ratio 165:116
            imgLayoutParams.width = (context.getScreenWidth() - context.dp2Px(15) * 3) / 2
            // For example, with a 1080px screen and 45px for 15dp, the width is (1080 − 135) / 2 =
            // 472 and the height is 472 × 116 / 165 = 331, because integer division truncates.
            imgLayoutParams.height = imgLayoutParams.width * 116 / 165
            imgLayoutParams.width
            holder.getView<ImageView>(R.id.video_img).layoutParams = imgLayoutParams
            Glide.with(context).load(makePicUrl(context, item?.coverPath, false, BGAQRCodeUtil.dp2px(context, 80f)))
                .into(holder.getView(R.id.video_img))
            // A null item or any lockStatus other than 1 counts as unlocked.
            val isLock = item?.lockStatus == 1
            if (isLock) {
                holder.setImageResource(R.id.center_img, R.mipmap.ic_lock)
                // setGone with false keeps the overlay visible, so locked covers appear dimmed
                // under the lock icon.
                holder.setGone(R.id.covering_layer_view, false)
            } else {
                holder.setImageResource(R.id.center_img, R.mipmap.ic_play_big)
                holder.setGone(R.id.covering_layer_view, true)
            }
            holder.setText(R.id.video_name_text, item?.mediaName)
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            // Every item uses the same layout, whatever the viewType.
            return QuickViewHolder(R.layout.item_my_video_list, parent)
        }

    }

}
