/*
 * Screen for changing the account's phone number, with its requests running through
 * ResetMobileViewModel. The layout's observers react to three LiveData streams: the loading state
 * locks the commit button, the code-request result drives a 60-second countdown on the code link,
 * and a successful change clears the stored token and returns to RootActivity. Both the code link
 * and the commit button check the number locally before calling the view model. The countdown in
 * timer is shared by starTimer, the code-request observer and onDestroy.
 */
package com.lanmeria.secretary.ui.setting

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.databinding.ActivityModifyPhoneNumberBinding
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.throttleFirst
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import kotlinx.coroutines.runBlocking

class ModifyPhoneNumActivity : BaseActivity<ActivityModifyPhoneNumberBinding>(),MsgHandler by MsgHandlerImpl(),LoadingView by LoadingViewImpl() {
    private val mViewModel : ResetMobileViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToolbar(centerTitle = false)
        immerse(this,true,mBinding.root)
        title = "修改手机号"
        handleMsg(this,mViewModel)
        initObserve()
        initView()

    }

    private fun initObserve() {
        // The commit button stays disabled while a request is loading, so it cannot be submitted
        // again until the loading state ends.
        mViewModel.commitLoadingUiStatus.observe(this){
            if (it.isLoading){
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.commitButton.isEnabled = false
            }else{
                mBinding.progressBar.visibility = View.GONE
                mBinding.commitButton.isEnabled = true
            }
        }
        mViewModel.commitDataUiStatus.observe(this){
            if (it.success){
                toast("手机号修改成功")
                //清除user token相关数据
                runBlocking {
                    UserLocalRepository.setUserToken("")
                    exit()
                }
            }
        }

        // A failed code request stops any running countdown and restores the link right away so
        // the user can ask again. A successful request starts the countdown.
        mViewModel.codeDataUiStatus.observe(this){
            if (!it.success){
                timer?.cancel()
                mBinding.codeTextview.text = "获取验证码"
                mBinding.codeTextview.isEnabled = true
            }else{
                starTimer()
            }

        }
    }

    var timer: CountDownTimer? = null
    private fun starTimer() {
        // Any earlier countdown is cancelled first, so two timers never write to the same label.
        timer?.cancel()
        timer = object :CountDownTimer(60000L,1000L){
            override fun onTick(millisUntilFinished: Long) {
                // For example, with 59400 ms left, 59400/1000 gives 59, so the label shows "59".
                // The label stays disabled until onFinish.
                mBinding.codeTextview.text = (millisUntilFinished/1000).toString()
                mBinding.codeTextview.isEnabled = false
            }
            override fun onFinish() {
                mBinding.codeTextview.text = "获取验证码"
                mBinding.codeTextview.isEnabled = true
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        // The timer is cancelled so no ticks update the binding after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    fun exit(){
        val intent = Intent(this, RootActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing RootActivity is reused, and activities above
        // it, this one included, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)

    }

    private fun initView() {
        mBinding.telInputEdt.inputType = InputType.TYPE_CLASS_NUMBER
        // The 11-character cap matches the length check used before requests.
        val filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                11
            )
        )
        mBinding.telInputEdt.setFilters(filters)
        mBinding.commitButton.setOnClickListener(throttleFirst(500L) {
            commit()
        })
        mBinding.codeTextview.setOnClickListener(throttleFirst(500L) {
            if (mBinding.telInputEdt.text.isNullOrBlank()){
                toast("请输入手机号")
                return@throttleFirst
            }else{
                // A valid number has exactly 11 characters starting with "1". For example,
                // "12345678901" is sent, while "22345678901" or a 10-digit entry shows the format
                // toast.
                if (mBinding.telInputEdt.text.length == 11 && mBinding.telInputEdt.text.subSequence(0,1).toString() == "1"){
                    mViewModel.getVerificationForModify(mBinding.telInputEdt.text.toString())
                    return@throttleFirst
                }else{
                    toast("手机号格式不正确")
                }

            }

        })
    }

    private fun commit() {
        if (mBinding.telInputEdt.text.isNullOrBlank()){
            toast("请输入手机号")
            return
        }else{
            // The number gets the same check as the code link, while the verification code text is
            // passed as typed.
            if (mBinding.telInputEdt.text.length == 11 && mBinding.telInputEdt.text.subSequence(0,1).toString() == "1"){
                mViewModel.restMobile(mBinding.telInputEdt.text.toString(),mBinding.codeEdt.text.toString())
            }else{
                toast("手机号格式不正确")
            }

        }
    }

    override fun getBinding(): ActivityModifyPhoneNumberBinding = ActivityModifyPhoneNumberBinding.inflate(layoutInflater)
}
