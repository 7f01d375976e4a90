/*
 * Drives the change-mobile flow with two network actions: requesting a verification code, and
 * submitting the number with that code. Each is launched in viewModelScope and reports through its
 * own pair of LiveData, a loading flag and a success flag. Failures go to sendError from the
 * delegated Msg. Nothing here requires the code request to run before the commit.
 */
package com.lanmeria.secretary.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.PasswordRepository
import com.lanmeria.secretary.data.VerificationRepository
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class ResetMobileViewModel : ViewModel(), Msg by MsgImpl() {
    private val passwordRepository = PasswordRepository()

    private val verificationRepository = VerificationRepository()

    /**
     * Code-request state; the commit pair below mirrors it for restMobile.
     */
    val codeLoadingUiStatus = MutableLiveData<CodeLoadingUiStatus>()
    val codeDataUiStatus = MutableLiveData<CodeDataUiStatus>()

    val commitLoadingUiStatus = MutableLiveData<CommitLoadingUiStatus>()
    val commitDataUiStatus = MutableLiveData<CommitDataUiStatus>()

    fun restMobile(mobile: String, code: String) {
        // Set before launching so the loading state shows at once; because this uses setValue, the
        // call has to come from the main thread.
        commitLoadingUiStatus.value = CommitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                passwordRepository.restMobile(mobile, code)
                // Loading is cleared before the result is posted, so an observer reacting to the
                // result already sees isLoading false.
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(true)
            } catch (e: Throwable) {
                // Any Throwable from the repository call lands here; the error is reported first,
                // then the same two updates as on success follow, with success false.
                sendError(e)
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(false)
            }
        }
    }

    fun getVerificationForModify(mobile: String) {
        codeLoadingUiStatus.value = CodeLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                verificationRepository.getVerifyCode(mobile)
                codeLoadingUiStatus.value = CodeLoadingUiStatus(false)
                codeDataUiStatus.value = CodeDataUiStatus(true)
            } catch (e: Throwable) {
                sendError(e)
                codeLoadingUiStatus.value = CodeLoadingUiStatus(false)
                codeDataUiStatus.value = CodeDataUiStatus(false)
            }
        }
    }


    // loading 的ui state
    data class CodeLoadingUiStatus(
        val isLoading: Boolean = false
    )

    // data的ui state
    data class CodeDataUiStatus(
        val success: Boolean = false //请求成功
    )

    // loading 的ui state
    data class CommitLoadingUiStatus(
        val isLoading: Boolean = false
    )

    // data的ui state
    data class CommitDataUiStatus(
        val success: Boolean = false //请求成功
    )
}
