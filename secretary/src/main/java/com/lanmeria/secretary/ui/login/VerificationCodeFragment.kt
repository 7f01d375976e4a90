/*
 * Shows the SMS-code step of login: it reads the phone number from the fragment arguments, starts
 * the resend countdown and sends the typed code to VerificationLoginViewModel. The view model's
 * LiveData drive the screen back: loading status toggles the progress bar and commit button, a
 * failed code request stops the countdown, and a successful login navigates to the main screen.
 * Messages from the view model are handled by a MsgHandlerImpl that handleMsg delegates to.
 * onCreateView must inflate mBinding before onViewCreated runs initView and initObserve, which
 * both use it.
 */
package com.lanmeria.secretary.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.FragmentVerificationCodeBinding
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import com.lanmeria.secretary.utils.viewmodel.Msg
import java.util.Date

class VerificationCodeFragment : Fragment(), MsgHandler {
    lateinit var mBinding: FragmentVerificationCodeBinding
    private val msgHandlerImpl = MsgHandlerImpl()
    private val mViewModel: VerificationLoginViewModel by viewModels()
    /**
     * Set in initView from the "number" argument; stays empty if the argument is missing, and then
     * the tip text is left as laid out.
     */
    var number: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentVerificationCodeBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleMsg(this, mViewModel)
        initView()
        initObserve()
    }

    private fun initObserve() {
        // While loading, the commit button is disabled so the same code cannot be submitted twice.
        mViewModel.initLoadingUiStatus.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.commitButton.isEnabled = false
            } else {
                mBinding.progressBar.visibility = View.GONE
                mBinding.commitButton.isEnabled = true
            }
        }

        mViewModel.initCodeUiStatus.observe(viewLifecycleOwner) {
            if (!it.success) {
                // Stops the countdown started by startVerifyCode when the code request reports
                // failure.
                mBinding.verifyCodeButton.cancel()
            }
        }

        mViewModel.initDataUiStatus.observe(viewLifecycleOwner) {
            if (it.success) {
                findNavController().navigate(R.id.action_verifyCodeFragment_to_mainFragment)
            }
        }
    }

    private fun initView() {
        number = arguments?.getString("number", "") ?: ""
        if (number.isNotEmpty()) {
            mBinding.tipTextview.text = "短信验证码已发送至 ${maskPhoneNumber(number)}"
        }
        mBinding.backImg.setOnClickListener {
            findNavController().popBackStack()
        }
        initVerifyCodeEditText()
        // The countdown starts as soon as the view is built, but only a click on the button below
        // also calls getVerificationForLogin.
        startVerifyCode()

        //重新获取验证码
        mBinding.verifyCodeButton.setOnClickListener {
            startVerifyCode()
            mViewModel.getVerificationForLogin(number)
        }
    }

    private fun startVerifyCode() {
        // startTime is set before startCountDown so the countdown is measured from this click.
        mBinding.verifyCodeButton.startTime = Date().time  //记录倒计时开始时间
        mBinding.verifyCodeButton.startCountDown(viewLifecycleOwner)
    }

    private fun initVerifyCodeEditText() {
        mBinding.verifyCodeEdit.inputType = InputType.TYPE_CLASS_NUMBER
        // Together with the numeric input type, this keeps the field to at most 6 digits.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        mBinding.verifyCodeEdit.filters = filters
        mBinding.verifyCodeEdit.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {//是否有焦点
                mBinding.verifyCodeEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.verifyCodeEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        mBinding.verifyCodeEdit.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                checkEmpty()
            }
        })
    }


    /**
     * The commit click listener exists only while the field has text: typing "1" attaches it and
     * deleting that digit sets it to null, so an empty code is never submitted.
     */
    private fun checkEmpty() {
        val editable = mBinding.verifyCodeEdit.text
        if (editable.isNotEmpty()) {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_true)
            mBinding.commitButton.setOnClickListener {
                commit()
            }
        } else {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_false)
            mBinding.commitButton.setOnClickListener(null)
        }
    }

    private fun commit() {
        mViewModel.verifyCodeLogin(number, mBinding.verifyCodeEdit.text.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here too, so the countdown does not keep running after the fragment is
        // destroyed.
        mBinding.verifyCodeButton.cancel() //页面销毁时取消倒计时
    }

    private fun maskPhoneNumber(phoneNumber: String): String {
        // Replaces characters 3 to 6, so "13812345678" becomes "138****5678"; the number needs at
        // least 7 characters.
        return phoneNumber.replaceRange(3, 7, "****")
    }


    //代理模式
    override fun handleMsg(
        lifecycleOwner: LifecycleOwner,
        msgViewModel: Msg,
        tokenErrorBlock: ((Exception) -> Unit)?,
        apiErrorBlock: ((Exception) -> Unit)?
    ) {
        // All message handling is delegated to the shared msgHandlerImpl instance.
        msgHandlerImpl.handleMsg(lifecycleOwner, msgViewModel, tokenErrorBlock, apiErrorBlock)
    }
}
