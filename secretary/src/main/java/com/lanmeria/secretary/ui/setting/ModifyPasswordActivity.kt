/*
 * Lets the user change a password. Two length-capped fields are checked on every edit, and the
 * submit button gets a click handler only while both fields hold enough characters; tapping it
 * passes both field contents to the view model. Two LiveData streams from the view model drive the
 * screen. One shows a progress bar and disables the button while a request runs. The other reports
 * the result, and on success the screen shows a toast, resets the stored token and returns to
 * RootActivity.
 */
package com.lanmeria.secretary.ui.setting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import cn.lanmeria.online4.utils.view.LoadingView
import cn.lanmeria.online4.utils.view.LoadingViewImpl
import com.lanmeria.secretary.R
import com.lanmeria.secretary.base.BaseActivity
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.databinding.ActivityModifyPasswordBinding
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.utils.addToolbar
import com.lanmeria.secretary.utils.immerse
import com.lanmeria.secretary.utils.toast
import com.lanmeria.secretary.utils.view.MsgHandler
import com.lanmeria.secretary.utils.view.MsgHandlerImpl
import kotlinx.coroutines.runBlocking

/**
 * 描述: 修改密码
 */
class ModifyPasswordActivity : BaseActivity<ActivityModifyPasswordBinding>(), MsgHandler by MsgHandlerImpl(),
    LoadingView by LoadingViewImpl() {
    private val mViewModel: ModifyPasswordViewModel by viewModels()

    override fun getBinding(): ActivityModifyPasswordBinding =
        ActivityModifyPasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToolbar(immerse = false)
        immerse(true, mBinding.root)
        setTitle("修改密码")
        handleMsg(this, mViewModel)
        initObserve()
        initView()
    }

    private fun initObserve() {
        // While a request runs, the button is disabled, so repeated taps cannot start a second
        // request until loading ends.
        mViewModel.commitLoadingUiStatus.observe(this) {
            if (it.isLoading) {
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.commitButton.isEnabled = false
            } else {
                mBinding.progressBar.visibility = View.GONE
                mBinding.commitButton.isEnabled = true
            }
        }

        // Only success is handled here; a failed result leaves the fields and button as they are.
        mViewModel.commitDataUiStatus.observe(this) {
            if (it.success) {
                toast("密码修改成功")
                // Clear the stored token, then go back to the root screen
                runBlocking {
                    UserLocalRepository.setUserToken("")
                    // exit runs inside the block after setUserToken returns, so RootActivity
                    // starts only once the token has been written.
                    exit()
                }
            }

        }
    }

    fun exit() {
        // CLEAR_TOP with SINGLE_TOP reuses a RootActivity already in the task, finishing every
        // activity above it, this one included, and delivering the intent to its onNewIntent.
        val intent = Intent(this, RootActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
    }

    private fun initView() {
        mBinding.oldEdt.edit.hint = "请输入新密码"
        // Assigning filters replaces any filters from the layout; the 20-character cap plus the
        // 6-character minimum in checkEmpty gives a usable range of 6 to 20.
        val arrayOld = arrayOfNulls<InputFilter>(1)
        arrayOld[0] = InputFilter.LengthFilter(20)
        mBinding.oldEdt.edit.filters = arrayOld
        mBinding.newEdt.edit.hint = "请再次输入新密码"
        val arrayNew = arrayOfNulls<InputFilter>(1)
        arrayNew[0] = InputFilter.LengthFilter(20)
        mBinding.newEdt.edit.filters = arrayNew

        mBinding.oldEdt.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-checks both fields, e.g. lengths 6 and 5 keep the button inactive.
                checkEmpty()
            }
        })

        mBinding.newEdt.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkEmpty()
            }
        })
    }

    private fun checkEmpty() {
        // Both fields need at least 6 characters before the button is usable
        if (mBinding.oldEdt.edit.text.length < 6 || mBinding.newEdt.edit.text.length < 6) {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_false)
            // The background only changes the look; clearing the listener is what makes taps do
            // nothing.
            mBinding.commitButton.setOnClickListener(null)

        } else {
            mBinding.commitButton.setBackgroundResource(R.drawable.shape_button_enable_true)
            // Setting a listener replaces the previous one, so calls on every keystroke do not
            // stack handlers.
            mBinding.commitButton.setOnClickListener {
                commit()
            }
        }
    }

    private fun commit() {
        // Contents are read at tap time, so edits made after the listener was set are included.
        val oldPassword = mBinding.oldEdt.content
        val newPassword = mBinding.newEdt.content
        mViewModel.editPassword(oldPassword, newPassword)
    }

}
