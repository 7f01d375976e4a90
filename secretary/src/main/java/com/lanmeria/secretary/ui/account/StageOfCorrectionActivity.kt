/*
 * Lets the user pick one correction stage from a list passed in the intent, then submits the
 * chosen id through PersonalInformationViewModel. The adapter's check flags are the shared state.
 * The click listener keeps at most one item checked, and getCorrectStage reads that item when the
 * toolbar action fires. A success result sets RESULT_OK and closes the screen.
 */
package com.lanmeria.secretary.ui.account

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityStageOfCorrectionBinding
import com.lanmeria.secretary.net.bean.TypeVO
import com.lanmeria.secretary.ui.account.adapter.CommonTypeChoseAdapter
import com.lanmeria.secretary.utils.LineItemDecoration
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

class StageOfCorrectionActivity : BaseActivity<ActivityStageOfCorrectionBinding>(), MsgHandler by MsgHandlerImpl(), LoadingView by LoadingViewImpl() {
    private val mViewModel by viewModels<PersonalInformationViewModel>()
    private var mAdapter: CommonTypeChoseAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda runs only when the toolbar action is tapped, so it can read mAdapter even
        // though initView creates it later.
        addToolbar { mViewModel.updateCroupCategory(7,getCorrectStage()) }
        immerse(true, mBinding.root)
        title = "编辑矫治阶段"
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    private fun initView() {
        mAdapter = CommonTypeChoseAdapter()
        mBinding.stageRl.addItemDecoration(LineItemDecoration())
        mBinding.stageRl.adapter = mAdapter
        val categoryDataList = arrayListOf<TypeVO>()
        val categoryData = intent.getStringArrayListExtra("categoryData")
        categoryData?.forEach {
            // Null and empty entries are skipped.
            if (it != null && it != ""){
                // entries are "id--name--checked"
                val split = it.split("--")
                // For "12--Early--1", this adds a checked TypeVO named "Early" with "12" as its
                // third argument, the id that getCorrectStage returns.
                if (split[2] == "1") {
                    categoryDataList.add(TypeVO("${split[1]}", null, "${split[0]}", true))
                }else{
                    categoryDataList.add(TypeVO("${split[1]}", null, "${split[0]}", false))
                }
            }
        }
        mAdapter?.submitList(categoryDataList)
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            adapter.items.forEach { it.ischeck = false }
            adapter.getItem(position)?.ischeck = true
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Returns the id of the first checked item, or null when nothing is checked. That null is
     * still passed to updateCroupCategory.
     */
    private fun getCorrectStage(): String? {
        mAdapter!!.items.forEach {
            if (it.ischeck) {
                return it.id!!
            }
        }
        return null
    }

    private fun initObserve() {
        // Only success closes the screen. On failure it stays open, and errors reach the user
        // through handleMsg.
        mViewModel.updateCategoryDataUiStatus.observe(this) {
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun getBinding() = ActivityStageOfCorrectionBinding.inflate(layoutInflater)
}
