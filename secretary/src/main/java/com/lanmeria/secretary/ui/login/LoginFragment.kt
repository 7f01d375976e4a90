/*
 * Login screen that takes a phone number, asks the view model for a login verification code, and
 * on success opens the code-entry screen with that number. While a request runs, the view model's
 * loading status shows a progress bar and disables the submit button. Its data status triggers the
 * navigation and is cleared straight after. The submit button gets a click handler only while
 * checkEmpty finds the phone field non-empty.
 */
package com.lanmeria.secretary.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lanmeria.secretary.R
import com.lanmeria.secretary.databinding.FragmentLoginBinding
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.hosts.UrlLocal
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

/**
 * MsgHandler behaviour is supplied by a MsgHandlerImpl instance, which onViewCreated wires to this
 * fragment and its view model.
 */
class LoginFragment : Fragment(), MsgHandler by MsgHandlerImpl() {

    lateinit var mBinding: FragmentLoginBinding
    private val mViewModel: LoginViewModel by viewModels<LoginViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLoginBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleMsg(this, mViewModel)
        initView()
        initObserve()
    }

    private fun initObserve() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        mViewModel.initLoadingUiStatus.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.commitButton.isEnabled = false
            } else {
                mBinding.progressBar.visibility = View.GONE
                mBinding.commitButton.isEnabled = true
            }
        }
        mViewModel.initDataUiStatus.observe(viewLifecycleOwner) {
            if (it.success) {
                val bundle = Bundle()
                // The number goes to the next screen under the key "number".
                bundle.putString("number", mBinding.phoneEdit.getContent())
                findNavController().navigate(R.id.action_loginFragment_to_verifyCodeFragment, bundle)
                // LiveData hands its last value to each new observer, so without clearing it,
                // coming back to this screen would navigate again at once.
                mViewModel.clearDataStatus()
            }
        }
    }

    private fun initView() {
        initPhoneEditText()
        //登录界面的第二种登录模式
        mBinding.passwordLoginTextview.setOnClickListener { v: View? ->
            findNavController().navigate(R.id.action_loginFragment_to_passwordFragment)
        }

        mBinding.registerImg.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
        }

        mBinding.protocol2Textview.setOnClickListener {
            val intent = Intent(requireActivity(), H5Activity::class.java)
            intent.putExtra("extra_url",  UrlLocal.getUrl("Online3H5") + "/static-page/app-privacy-protocol")
            intent.putExtra("has_tool_bar", true)
            startActivity(intent)
        }
    }

    private fun initPhoneEditText() {
        mBinding.phoneEdit.setHint("请输入手机号")
        mBinding.phoneEdit.edit.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, b: Boolean ->
                if (b) {
                    mBinding.phoneEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
                } else {
                    mBinding.phoneEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
                }
            }
        mBinding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
        // This replaces every filter on the inner edit text with one 11-character limit.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(11)
        mBinding.phoneEdit.edit.filters = filters
        // Each callback from the phone field re-runs checkEmpty, whatever its type and text.
        mBinding.phoneEdit.setListener { type: Int, s: String? ->
            checkEmpty()
        }
    }

    private fun checkEmpty() {
        val phone: String = mBinding.phoneEdit.getContent()
        if (phone.length > 0) {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_true)
            mBinding.commitButton.setOnClickListener {
                commit()
            }
        } else {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_false)
            // Removing the listener leaves the button doing nothing, not just looking disabled.
            mBinding.commitButton.setOnClickListener(null)
        }
    }

    private fun commit() {
        // substring(0, 1) needs at least one character, which holds because the click handler is
        // set only when the field is non-empty.
        val startString = mBinding.phoneEdit.getContent().substring(0, 1)
        // "13800000000" passes, while "2380000000" (wrong first digit) or a 10-digit number shows
        // the format toast instead.
        if (startString == "1" && mBinding.phoneEdit.getContent().length == 11) {
            mViewModel.getVerificationForLogin(mBinding.phoneEdit.getContent().trim())
        } else {
            requireActivity().toast("手机号格式不正确")
        }
    }
}
