/*
 * Resets a password from a phone number, a new password and an SMS verification code. onCreateView
 * inflates the binding, then onViewCreated wires message handling, the input fields and the
 * ResetPasswordViewModel observers, in that order. Every field's change listener calls checkEmpty,
 * which attaches the commit click handler only while all three fields are non-empty. commit
 * re-validates the input and passes the values to the view model. The code button checks the
 * phone, starts a countdown and requests a code; the observers cancel the countdown on failure,
 * toggle loading state and go back on success.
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
import androidx.navigation.fragment.findNavController
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.FragmentResetPasswordBinding
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import java.util.Date

/**
 * 重置密码页面
 */
class ResetPasswordFragment : Fragment(), MsgHandler by MsgHandlerImpl() {
    /**
     * Assigned in onCreateView and read by every later method, so touching it before the view is
     * inflated throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentResetPasswordBinding
    /**
     * Created lazily by viewModels(), scoped to this fragment, and kept across configuration
     * changes.
     */
    private val mViewModel: ResetPasswordViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentResetPasswordBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initObserve; its behaviour comes from the MsgHandlerImpl delegate named in
        // the class header.
        handleMsg(this, mViewModel)

        initView()
        initObserve()
    }

    private fun initObserve() {
        // Observers use viewLifecycleOwner, so they detach with the view and are not stacked when
        // the view is re-created from the back stack.
        mViewModel.initLoadingUiStatus.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                mBinding.progressBar.visibility = View.VISIBLE
                // The button stays disabled while the request runs, which blocks repeat
                // submissions.
                mBinding.commitButton.isEnabled = false
            } else {
                mBinding.progressBar.visibility = View.GONE
                mBinding.commitButton.isEnabled = true
            }
        }

        mViewModel.initCodeUiStatus.observe(viewLifecycleOwner) {
            //发送验证码失败
            if (!it.success) {
                // Cancels the countdown started in initDownCountButton, so a failed send does not
                // leave the button counting down.
                mBinding.verifyCodeButton.cancel()
            }
        }

        mViewModel.initDataUiStatus.observe(viewLifecycleOwner) {
            if (it.success) {
                activity?.toast("重置成功")
                // Leaves the screen only on success. On failure the user stays here with their
                // input intact.
                findNavController().popBackStack()
            }
        }
    }

    private fun initView() {
        //返回按钮
        mBinding.backImg.setOnClickListener {
            findNavController().popBackStack()
        }

        //初始化手机号
        initPhoneEditText()

        //初始化密码
        initPasswordEditText()

        //初始化验证码
        initVerifyCodeEditText()

        //验证码按钮
        initDownCountButton()
    }

    //验证码按钮，按钮定时器，触发发送验证码事件
    private fun initDownCountButton() {
        mBinding.verifyCodeButton.setOnClickListener {
            if (mBinding.phoneEdit.content.isNullOrBlank()) {
                requireActivity().toast("请输入手机号")
                return@setOnClickListener
            }

            // A number passes only with exactly 11 characters and a leading "1". For example,
            // "13812345678" passes, while "23812345678" and "1381234567" are rejected.
            if (mBinding.phoneEdit.content.length != 11 || !(mBinding.phoneEdit.content.substring(
                    0,
                    1
                ) == "1")
            ) {
                requireActivity().toast("手机号格式不正确")
                return@setOnClickListener
            }


            //修改按钮点击状态，触发定时器
            mBinding.verifyCodeButton.startTime = Date().time
            // The countdown starts before the request is sent. If sending fails, the
            // initCodeUiStatus observer cancels it.
            mBinding.verifyCodeButton.startCountDown(viewLifecycleOwner)

            //使用ViewModel获取验证码
            mBinding.phoneEdit.content?.apply {
                mViewModel.getVerificationForReset(this)
            }
        }
    }

    private fun initVerifyCodeEditText() {
        //设置验证码输入类型、焦点监听
        mBinding.verifyCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.verifyCodeEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.verifyCodeEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.verifyCodeEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }

        //最多6位输入
        mBinding.verifyCodeEdit.filters = arrayOf(InputFilter.LengthFilter(6))

        // Only afterTextChanged does work. It re-runs checkEmpty after every edit, so the commit
        // button follows the field contents.
        mBinding.verifyCodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkEmpty()
            }
        })

    }


    private fun initPasswordEditText() {
        mBinding.passwordEdt.setHint("请输入6-20位密码")
        //设置密码输入内容过滤器、焦点监听
        //输入内容过滤器，最大字符数为20
        mBinding.passwordEdt.edit.filters = arrayOf(InputFilter.LengthFilter(20))
        mBinding.passwordEdt.edit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.passwordEdt.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.passwordEdt.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        // Any change to the password re-evaluates whether commit can be clicked.
        mBinding.passwordEdt.setListener { _, _ ->
            checkEmpty()
        }
    }


    private fun initPhoneEditText() {
        mBinding.phoneEdit.setHint("请输入手机号")
        //设置手机号显示样式、输入内容过滤器、输入类型、焦点监听
        mBinding.phoneEdit.edit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.phoneEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.phoneEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        //输入类型，只能输入数字
        mBinding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
        //输入内容过滤器，最多11位
        mBinding.phoneEdit.edit.filters = arrayOf(InputFilter.LengthFilter(11))
        mBinding.phoneEdit.setListener { _, _ ->
            checkEmpty()
        }
    }

    /**
     * Nothing is disabled here. The background is swapped and the click handler is set or cleared
     * instead. With the phone and password filled but the code empty, the listener is null and
     * tapping does nothing. isEnabled is driven separately by the loading observer.
     */
    private fun checkEmpty() {
        if (mBinding.phoneEdit.content.isNotEmpty() && mBinding.passwordEdt.content.isNotEmpty()
            && mBinding.verifyCodeEdit.text.toString().isNotEmpty()
        ) {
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
        if (mBinding.phoneEdit.content.isNullOrBlank()) {
            requireActivity().toast("请输入手机号")
            return
        }

        // The phone checks repeat here because the field can change after a code has been sent.
        if (mBinding.phoneEdit.content.length != 11 || !(mBinding.phoneEdit.content.substring(0, 1) == "1")) {
            requireActivity().toast("手机号格式不正确")
            return
        }

        // Accepts 6 to 20 characters inclusive, so 5 is rejected and 20 accepted. The verification
        // code is only checked for being non-empty, in checkEmpty.
        if (mBinding.passwordEdt.content.length < 6 || mBinding.passwordEdt.content.length > 20) {
            requireActivity().toast("请输入6-20位密码")
            return
        }

        //触发重置密码
        mViewModel.resetPassword(
            mBinding.phoneEdit.content,
            mBinding.passwordEdt.content,
            mBinding.verifyCodeEdit.text.toString()
        )
    }


    /**
     * Runs when the fragment itself is destroyed. mBinding still holds the last inflated binding,
     * so the countdown can still be cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消倒计时
        mBinding.verifyCodeButton.cancel()
    }
}
