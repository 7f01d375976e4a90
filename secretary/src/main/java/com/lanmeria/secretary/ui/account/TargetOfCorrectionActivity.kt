/*
 * Lets the user pick one correction target from categories passed in through the intent, then
 * saves that choice. The list comes from the "categoryData" string extras and is shown by a
 * single-choice adapter. The toolbar action sends the checked item's id to the view model along
 * with the value 6. When the view model reports a successful update, the screen returns RESULT_OK
 * and closes.
 */
package com.lanmeria.secretary.ui.account

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityTargetOfCorrectionBinding
import com.lanmeria.secretary.net.bean.TypeVO
import com.lanmeria.secretary.ui.account.adapter.CommonTypeChoseAdapter
import com.lanmeria.secretary.utils.LineItemDecoration
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

class TargetOfCorrectionActivity : BaseActivity<ActivityTargetOfCorrectionBinding>(), MsgHandler by MsgHandlerImpl(),
    LoadingView by LoadingViewImpl() {

    private val mViewModel: PersonalInformationViewModel by viewModels()

    private var mAdapter:CommonTypeChoseAdapter?=null

    /**
     * Returns the id of the first checked item, or null when nothing is checked. The click handler
     * keeps at most one item checked, but the incoming data can mark several.
     */
    private fun getCorrectTarget():String?{
        mAdapter!!.items.forEach {
            if(it.ischeck){
                return it.id!!
            }
        }
        return null
    }

    override fun getBinding(): ActivityTargetOfCorrectionBinding = ActivityTargetOfCorrectionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToolbar{
                mViewModel.updateCroupCategory(6,getCorrectTarget())
            }
        immerse(this, true, mBinding.root)
        title = "编辑矫治目标"
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    private fun initView(){
        mAdapter=CommonTypeChoseAdapter()
        mBinding.targetRl.addItemDecoration(LineItemDecoration())
        mBinding.targetRl.adapter=mAdapter

        val list:MutableList<TypeVO> =ArrayList()

        val data=intent.getStringArrayListExtra("categoryData")
        data?.forEach {
            if(it!=null&&it!=""){
                // each entry is "seqId--subTitle--checked flag"
                val categoryItem=it.split("--")
                // For example, "12--Name--1" becomes a checked item with id "12" and content
                // "Name". Any flag other than "1" leaves the item unchecked.
                if(categoryItem[2]=="1")list.add((TypeVO(content = categoryItem[1],code = null,id = categoryItem[0],ischeck = true)))
                else list.add((TypeVO(content = categoryItem[1],code = null,id = categoryItem[0],ischeck = false)))
            }
        }

        mAdapter!!.submitList(list)

        // Clearing every flag before setting the clicked one makes the list single-select. A full
        // refresh is needed because any row may have changed.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.ischeck=false
            }
            adapter.getItem(position)?.ischeck=true
            adapter.notifyDataSetChanged()
        }
    }
    private fun initObserve() {
        mViewModel.updateCategoryDataUiStatus.observe(this) {
            // Only a successful update reports RESULT_OK and closes the screen. Any other outcome
            // leaves it open.
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

}
