/*
 * Lets the user pick a gender from two fixed choices in a list and save it. initView fills the
 * adapter, then checks the row whose code matches the "sex" intent extra. Tapping a row leaves
 * exactly that row checked. The toolbar callback sends the checked code to SexViewModel. A
 * successful commit status closes the screen with RESULT_OK.
 */
package com.lanmeria.secretary.ui.account

import android.os.Bundle
import androidx.activity.viewModels
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.databinding.ActivityGenderBinding
import com.lanmeria.secretary.net.bean.TypeVO
import com.lanmeria.secretary.ui.account.adapter.CommonTypeChoseAdapter
import com.lanmeria.secretary.utils.LineItemDecoration
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

//编辑性别
class GenderActivity : BaseActivity<ActivityGenderBinding>(), MsgHandler by MsgHandlerImpl(),
    LoadingView by LoadingViewImpl() {
    /**
     * Stays null until initView creates it, so getSexInt and the click listener, which use !!,
     * depend on initView having run in onCreate.
     */
    private var mAdapter: CommonTypeChoseAdapter? = null
    private val mViewModel: SexViewModel by viewModels()

    override fun getBinding(): ActivityGenderBinding {
        return ActivityGenderBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToolbar(showRightText = false){
            // Passes null when no row is checked, for example when the screen opened with no
            // matching code and the user tapped nothing.
            mViewModel.updateSex(getSexInt())
        }
        immerse(this, true, mBinding.root)
        title = "编辑性别"
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    /**
     * Returns the code of the first checked row; the click listener keeps at most one row checked.
     */
    private fun getSexInt():Int? {
        for (item in mAdapter!!.items) {
             if(item.ischeck) {
                 return item.code!!
             }
        }
        return null
    }

    private fun initObserve() {
        mViewModel.commitDataUiStatus.observe(this) {
            if (it.success) {
                // Only a successful commit ends the screen; any other status leaves it open.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun initView() {
        mAdapter = CommonTypeChoseAdapter()
        mBinding.genderTypeRl.addItemDecoration(LineItemDecoration())
        mBinding.genderTypeRl.adapter = mAdapter
        val type1 = TypeVO("男", 1, null, false)
        val type2 = TypeVO("女", 2, null, false)

        val list: MutableList<TypeVO> = ArrayList<TypeVO>()
        list.add(type1)
        list.add(type2)
        mAdapter!!.submitList(list)

        // Clears every row before checking the tapped one, so the rows act as single choice.
        mAdapter!!.setOnItemClickListener { adapter, _, position ->
              for(item in adapter.items){
                  item.ischeck = false
              }
            adapter.getItem(position)?.ischeck = true
            adapter.notifyDataSetChanged()
        }
        // A missing extra gives 0, which matches neither code 1 nor 2, so no row starts checked;
        // an extra of 2 checks the "女" row.
        var sexInt = intent.getIntExtra("sex",0)
        mAdapter!!.let {
            for (item in it.items) {
                if(item.code == sexInt) {
                    item.ischeck =true
                }
            }
            it.notifyDataSetChanged()
        }
    }
}
