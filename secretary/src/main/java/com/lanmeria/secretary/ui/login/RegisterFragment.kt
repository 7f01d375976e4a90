/*
 * Registration screen that collects a phone number, password, SMS code, real name and case number,
 * and passes the checked input to RegisterViewModel. onViewCreated first connects message
 * handling, then initView sets up each input, and then initObserve binds three LiveData streams:
 * loading state, the code request result and the registration result. Every input listener and the
 * checkbox call checkEmpty, which attaches or removes the submit click listener. commit then
 * checks formats again before it calls register, and a successful result shows a toast and pops
 * the back stack.
 */
package com.lanmeria.secretary.ui.login

import android.content.Intent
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
import com.lanmeria.secretary.databinding.FragmentRegisterBinding
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.hosts.UrlLocal
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import java.util.Date

/**
 * Message handling is delegated to a MsgHandlerImpl instance, so handleMsg is available on this
 * fragment without being defined here.
 */
class RegisterFragment : Fragment(), MsgHandler by MsgHandlerImpl() {

    /**
     * Assigned in onCreateView and never cleared, so onDestroy can still reach the countdown
     * button through it.
     */
    lateinit var mBinding: FragmentRegisterBinding

    private val mViewModel by viewModels<RegisterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRegisterBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleMsg receives this fragment and the view model before any input or observer is set
        // up.
        handleMsg(this, mViewModel)
        initView()
        initObserve()
    }

    private fun initObserve() {
        // While a request is loading, the submit button is disabled. This is separate from the
        // click listener that checkEmpty manages, and a click only reaches commit when both allow
        // it.
        mViewModel.initLoadingUiStatus.observe(viewLifecycleOwner) { status ->
            if (status.isLoading) {
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.commitButton.isEnabled = false
            } else {
                mBinding.progressBar.visibility = View.GONE
                mBinding.commitButton.isEnabled = true
            }
        }
        // A failed code request stops the countdown that the verify code button started when it
        // was clicked.
        mViewModel.initCodeUiStatus.observe(viewLifecycleOwner) { status ->
            if (!status.success) {
                mBinding.verifyCodeButton.cancel()
            }
        }
        mViewModel.initDataUiStatus.observe(viewLifecycleOwner) {
            // Reads the LiveData value again rather than using the lambda argument, and returns if
            // it is null.
            val status = mViewModel.initDataUiStatus.value ?: return@observe
            if (status.success) {
                activity?.toast("注册成功")
                findNavController().popBackStack()
            }
        }
    }

    private fun initView() {
        mBinding.backImg.setOnClickListener {
            findNavController().popBackStack()
        }
        initPhoneEditText()
        initPasswordEditText()
        initVerifyCodeEditText()
        initDownCountButton()
        initCheckBox()
        initProtocol()
        initPatientNameEditText()
        initPatientCodeEditText()
        initButton()
    }

    private fun initProtocol() {
        mBinding.protocol1Textview.setOnClickListener {
            val intent = Intent(requireActivity(), H5Activity::class.java)
            // H5Activity receives the page URL, built from the "Online3H5" host plus a fixed path,
            // and a flag that asks for a toolbar. The other two links below use the same pattern.
            intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5") + "/static-page/app-register-protocol")
            intent.putExtra("has_tool_bar", true)
            startActivity(intent)
        }

        mBinding.protocol2Textview.setOnClickListener {
            val intent = Intent(requireActivity(), H5Activity::class.java)
            intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5") + "/static-page/app-privacy-protocol")
            intent.putExtra("has_tool_bar", true)
            startActivity(intent)
        }
    }

    private fun initButton() {
        mBinding.queryMethodButton.setOnClickListener {
            val intent = Intent(requireActivity(), H5Activity::class.java)
            intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5") + "/home/case-number-query")
            intent.putExtra("has_tool_bar", true)
            startActivity(intent)
        }
    }

    private fun initCheckBox() {
        // Both checking and unchecking re-evaluate the submit button, because agreement is one of
        // its conditions.
        mBinding.checkBox.setOnCheckedChangeListener { _, _ ->
            checkEmpty()
        }
    }

    private fun initDownCountButton() {

        mBinding.verifyCodeButton.setOnClickListener {
            if (mBinding.phoneEdit.content.isNullOrBlank()) {
                requireActivity().toast("请输入手机号")
                return@setOnClickListener
            }
            // The phone number must be exactly 11 characters and start with '1'. For example,
            // "13800000000" passes, while "23800000000" and any 10-digit entry fail. startTime is
            // set before startCountDown, and only then is the code requested, so the countdown
            // runs even while the request is still pending.
            if (mBinding.phoneEdit.content.length == 11 && mBinding.phoneEdit.content.substring(0, 1) == "1") {
                mBinding.verifyCodeButton.startTime = Date().time
                mBinding.verifyCodeButton.startCountDown(viewLifecycleOwner)
                val phone = mBinding.phoneEdit.content
                mViewModel.getVerificationForRegister(phone)
            } else {
                requireActivity().toast("手机号格式不正确")
            }
        }
    }

    private fun initVerifyCodeEditText() {
        mBinding.verifyCodeEdit.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.verifyCodeEdit.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                mBinding.verifyCodeEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.verifyCodeEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        // Caps the SMS code at 6 characters, and the numeric input type restricts entry to digits.
        // Only non-emptiness is checked later.
        val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        mBinding.verifyCodeEdit.filters = filter
        mBinding.verifyCodeEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                checkEmpty()
            }
        })
    }

    private fun initPasswordEditText() {
        // The 20-character cap comes from the filter below, but the minimum of 6 is enforced only
        // in commit.
        mBinding.passwordEdt.setHint("请输入6-20位密码")
        val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        mBinding.passwordEdt.getEdit().filters = filter
        mBinding.passwordEdt.getEdit().setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                mBinding.passwordEdt.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
                return@setOnFocusChangeListener
            }
            mBinding.passwordEdt.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
        }
        // The callback arguments are ignored, and any change simply re-evaluates the submit
        // button.
        mBinding.passwordEdt.setListener { _, _ -> checkEmpty() }
    }

    private fun initPhoneEditText() {
        mBinding.phoneEdit.setHint("请输入手机号")
        mBinding.phoneEdit.getEdit().setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                mBinding.phoneEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.phoneEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        mBinding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Caps the phone number at the 11 characters that the format check in commit requires.
        val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        mBinding.phoneEdit.getEdit().filters = filter
        mBinding.phoneEdit.setListener { _, _ -> checkEmpty() }
    }

    private fun initPatientNameEditText() {
        mBinding.patientNameEdit.setHint("请输入您的真实姓名")
        mBinding.patientNameEdit.getEdit().setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                mBinding.patientNameEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.patientNameEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        mBinding.patientNameEdit.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        // The name accepts up to 200 characters, and commit only requires it to be non-empty.
        val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        mBinding.patientNameEdit.getEdit().filters = filter
        mBinding.patientNameEdit.setListener { _, _ -> checkEmpty() }
    }

    private fun initPatientCodeEditText() {
        mBinding.patientCodeEdit.setHint("请输入您的病例号")
        mBinding.patientCodeEdit.getEdit().setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                mBinding.patientCodeEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.patientCodeEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        mBinding.patientCodeEdit.setInputType(InputType.TYPE_CLASS_TEXT)
        val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        mBinding.patientCodeEdit.getEdit().filters = filter
        mBinding.patientCodeEdit.setListener { _, _ -> checkEmpty() }
    }

    /**
     * Requires a non-empty phone number, password and SMS code, plus a checked agreement box. The
     * name and case number are not part of this test. Instead of toggling isEnabled, it swaps the
     * background and attaches or clears the click listener. For example, if all three fields are
     * filled but the box is unchecked, the button shows the disabled background and clicks do
     * nothing.
     */
    private fun checkEmpty() {
        if (mBinding.phoneEdit.content.length > 0 && mBinding.passwordEdt.content.length > 0 && mBinding.verifyCodeEdit.text.toString().length > 0 && mBinding.checkBox.isChecked) {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_true)
            mBinding.commitButton.setOnClickListener {
                commit()
            }
        } else {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_false)
            mBinding.commitButton.setOnClickListener(null)
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and stops. A 5-character
     * password is rejected here even though checkEmpty already allowed the click.
     */
    private fun commit() {
        if (mBinding.phoneEdit.content.isNullOrBlank()) {
            requireActivity().toast("请输入手机号")
            return
        }
        if (!(mBinding.phoneEdit.content.length == 11 && mBinding.phoneEdit.content.substring(0, 1) == "1")) { // 输入手机号格式不正确！
            requireActivity().toast("手机号格式不正确")
            return
        }
        if (mBinding.passwordEdt.content.length < 6 || mBinding.passwordEdt.content.length > 20) {
            requireActivity().toast("请输入6-20位密码")
            return
        }
        if (mBinding.patientNameEdit.content.isEmpty()) {
            requireActivity().toast("请输入您的真实姓名")
            return
        }
        if (mBinding.patientCodeEdit.content.isEmpty()) {
            requireActivity().toast("请输入您的病例号")
            return
        }

        val phone = mBinding.phoneEdit.content
        val password = mBinding.passwordEdt.content
        val verifyCode = mBinding.verifyCodeEdit.text.toString()
        val patientName = mBinding.patientNameEdit.content
        val patientCode = mBinding.patientCodeEdit.content

        // Results do not come back from this call. They arrive through the loading and data
        // observers set up in initObserve.
        mViewModel.register(phone, password, verifyCode, patientName, patientCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown when the fragment itself is destroyed.
        mBinding.verifyCodeButton.cancel()
    }
}
