/*
 * A phone-and-password login screen. It checks the input locally, passes the login to the view
 * model, and moves to the main screen once the view model reports success. onCreateView inflates
 * the binding. onViewCreated then sets up message handling, the views and the observers, in that
 * order. Each text change re-runs checkEmpty, which attaches the commit handler only while both
 * fields hold text. commit validates both fields before calling loginWithPassword.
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
import com.lanmeria.secretary.databinding.FragmentPasswordBinding
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.hosts.UrlLocal
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl

@Suppress("DEPRECATION")
class PasswordFragment : Fragment(), MsgHandler by MsgHandlerImpl() {

    /**
     * Scoped to this fragment by viewModels(). Its two LiveData statuses drive the progress bar,
     * the button and the navigation.
     */
    private val mViewModel: LoginWithPasswordViewModel by viewModels()

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentPasswordBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleMsg(this, mViewModel)

        initView()

        initObserve()
    }

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed rather than
     * the fragment.
     */
    private fun initObserve() {
        mViewModel.initLoadingUiStatus.observe(viewLifecycleOwner) { status ->
            if (status.isLoading) {
                mBinding.progressBar.visibility = View.VISIBLE
                // Disabling the button while a request is loading blocks repeated taps from
                // sending more login calls.
                mBinding.commitButton.isEnabled = false
            } else {
                mBinding.progressBar.visibility = View.GONE
                mBinding.commitButton.isEnabled = true
            }
        }

        mViewModel.initDataUiStatus.observe(viewLifecycleOwner) { status ->
            if (status.success) {
                // Only success navigates. Any other result leaves the user on this screen.
                findNavController().navigate(R.id.action_passwordFragment_to_mainFragment)
            }
        }

    }

    private fun initView() {
        mBinding.backImg.setOnClickListener { findNavController().popBackStack() }

        // Both the back image and the verification-code text pop the back stack to the previous
        // destination.
        mBinding.verificationCodeTextview.setOnClickListener { findNavController().popBackStack() }

        initPhoneEditText()
        initPasswordEditText()

        mBinding.registerImg.setOnClickListener {
            findNavController().navigate(R.id.action_passwordFragment_to_registerFragment)
        }

        mBinding.forgetTextview.setOnClickListener {
            findNavController().navigate(R.id.action_passwordFragment_to_resetFragment)
        }

        with(mBinding.protocol2Textview) {
            setOnClickListener {
                val intent = Intent(requireActivity(), H5Activity::class.java)
                // The page address is the host returned by UrlLocal for "Online3H5" followed by a
                // fixed path.
                intent.putExtra("extra_url", UrlLocal.getUrl("Online3H5") + "/static-page/app-privacy-protocol")
                intent.putExtra("has_tool_bar", true)
                startActivity(intent)
            }
        }

    }

    private fun initPasswordEditText() {
        mBinding.passwordEdt.setHint("请输入6-20位密码")

        // The cap of 20 matches the upper bound that commit checks. The minimum of 6 is enforced
        // only in commit.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        mBinding.passwordEdt.getEdit().filters = filters

        mBinding.passwordEdt.getEdit().setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.passwordEdt.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.passwordEdt.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        // Every change re-evaluates both fields, so the button state tracks whichever field was
        // edited last.
        mBinding.passwordEdt.setListener { v, start ->
            checkEmpty()
        }
    }

    private fun initPhoneEditText() {
        mBinding.phoneEdit.setHint("请输入手机号")

        mBinding.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Together with the numeric input type, this caps the phone field at 11 characters. commit
        // still requires exactly 11.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        mBinding.phoneEdit.getEdit().filters = filters

        mBinding.phoneEdit.getEdit().setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.phoneEdit.setBackgroundResource(R.drawable.shape_edit_text_focus_bg)
            } else {
                mBinding.phoneEdit.setBackgroundResource(R.drawable.shape_edit_text_no_focus_bg)
            }
        }
        mBinding.phoneEdit.setListener { v, start ->
            checkEmpty()
        }
    }

    /**
     * The button is not disabled here. Instead its click listener is removed, so taps do nothing.
     * For example, phone "138" with an empty password gives the false background and a null
     * listener.
     */
    private fun checkEmpty() {
        if (mBinding.phoneEdit.getContent().length > 0 && mBinding.passwordEdt.getContent().length > 0) {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_true)
            mBinding.commitButton.setOnClickListener { commit() }
        } else {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_false)
            mBinding.commitButton.setOnClickListener(null)
        }
    }

    private fun commit() {
        // "13800000000" passes. "23800000000" fails the first-digit check, and "1380000" fails the
        // length check, so both of those show the format toast.
        if (mBinding.phoneEdit.getContent().length == 11 && mBinding.phoneEdit.getContent().substring(0, 1) == "1") {
            // The input filter already stops entry beyond 20 characters, so in practice only the
            // 6-character minimum can fail here.
            if (mBinding.passwordEdt.getContent().length >= 6 && mBinding.passwordEdt.getContent().length <= 20) {
                mViewModel.loginWithPassword(
                    mBinding.phoneEdit.getContent(),
                    mBinding.passwordEdt.getContent()
                )
            } else {
                requireActivity().toast("请输入6-20位密码")
            }
        } else {
            requireActivity().toast("手机号格式不正确")
        }
    }
}
