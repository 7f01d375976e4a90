/*
 * A screen for choosing a four-level area and saving it through RegionViewModel. The shown name
 * and the four ids start from intent extras. Each choice in the area dialog replaces both. A tap
 * on the area row fetches the area tree, and only a successful fetch opens the selector dialog.
 * The toolbar action saves only when all four ids are non-empty and otherwise just closes. A
 * successful save returns RESULT_OK to the caller.
 */
package com.lanmeria.secretary.ui.account

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityRegionBinding
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import com.lanmeria.secretary.widget.dialog.AreaSelectorDialog
import com.lanmeria.secretary.widget.dialog.AreaTreeCell
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl

class RegionActivity : BaseActivity<ActivityRegionBinding>(),
    MsgHandler by MsgHandlerImpl(), LoadingView by LoadingViewImpl() {
    private val mViewModel: RegionViewModel by viewModels()
    /**
     * These four ids are read by the toolbar action and are set from the intent in initView and
     * from each dialog choice.
     */
    private var countrySeqId: String? = null
    private var provinceSeqId: String? = null
    private var citySeqId: String? = null
    private var regionSeqId: String? = null

    override fun getBinding(): ActivityRegionBinding {
        return ActivityRegionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToolbar(showRightIcon = false) {
            // If any id is null or empty, nothing is sent and the screen closes with the default
            // cancelled result.
            if (Strings.isNullOrEmpty(countrySeqId) || Strings.isNullOrEmpty(provinceSeqId) || Strings.isNullOrEmpty(
                    citySeqId
                ) || Strings.isNullOrEmpty(regionSeqId)
            ) {
                finish()
            } else {
                // The non-null assertions hold because this branch is reached only when all four
                // ids are non-empty.
                mViewModel.updateAddress(countrySeqId!!, provinceSeqId!!, citySeqId!!, regionSeqId!!)
            }
        }
        immerse(true, mBinding.root)
        setTitle("编辑地区")
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    private fun initObserve() {
        mViewModel.areaTreeUiStatus.observe(this) {
            // A failed fetch opens no dialog, and this observer does nothing else with it.
            if (it.isSuccess) {
                showAreaDialog(it.data)
            }
        }
        mViewModel.commitDataUiStatus.observe(this) {
            // A false result leaves the screen open, so the user can try again.
            if (it.success) {
                this.setResult(RESULT_OK)
                this.finish()
            }
        }
    }

    private fun showAreaDialog(mData: ArrayList<AreaTreeCell>) {
        val dialog =
            AreaSelectorDialog(this, mData, object : AreaSelectorDialog.AreaSelectorDialogClick {
                override fun checkItem(
                    item1: AreaTreeCell?, item2: AreaTreeCell?, item3: AreaTreeCell?, item4: AreaTreeCell?
                ) {
                    // Null or empty names are skipped before joining. For example, country "A",
                    // province "B" and a null city and region give "A/B".
                    mBinding.areaTextview.text =
                        listOf(item1?.name, item2?.name, item3?.name, item4?.name).filter {
                            it?.isNotEmpty() == true
                        }.joinToString("/")
                    // A null id clears the stored one, so the ids always match the names picked
                    // now.
                    countrySeqId = item1?.seqId
                    provinceSeqId = item2?.seqId
                    citySeqId = item3?.seqId
                    regionSeqId = item4?.seqId
                    mBinding.areaTextview.setTextColor(Color.parseColor("#333333"))
                }
            })
        // The safe call skips this when bottomDialog is null; otherwise the dialog cannot be
        // dismissed by tapping outside it.
        dialog.bottomDialog?.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun initView() {
        val name = intent.getStringExtra("name")
        // A missing or empty name keeps the layout's own text and colour.
        if (!Strings.isNullOrEmpty(name)) {
            mBinding.areaTextview.text = name
            mBinding.areaTextview.setTextColor(Color.parseColor("#333333"))
        }
        countrySeqId = intent.getStringExtra("key1")
        provinceSeqId = intent.getStringExtra("key2")
        citySeqId = intent.getStringExtra("key3")
        regionSeqId = intent.getStringExtra("key4")
        // Ignore repeated taps within 500 ms
        val onAreaClick = throttleFirst(500L) { _: View ->
            mViewModel.getAreaTree()
        }
        // The throttled function is created once here, so its timing carries over from tap to tap.
        mBinding.areaLayout.setOnClickListener {
            onAreaClick(it)
        }

    }
}
