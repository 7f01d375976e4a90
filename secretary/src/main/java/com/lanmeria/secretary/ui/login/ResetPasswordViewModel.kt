/*
 * Drives a password-reset screen: it requests a verification code for a mobile number, then
 * submits the mobile number, new password and code. Each request runs in viewModelScope and
 * reports through its own LiveData, while any thrown error goes to sendError.
 */
package com.lanmeria.secretary.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.UserRepository
import com.lanmeria.secretary.data.VerificationRepository
import com.lanmeria.secretary.utils.viewmodel.ErrorUiStatus
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import com.lanmeria.secretary.utils.viewmodel.MsgUiStatus
import kotlinx.coroutines.launch

/**
 * sendError comes from the delegated MsgImpl and is used by both catch blocks.
 */
class ResetPasswordViewModel: ViewModel(),Msg by MsgImpl() {
    private val userRepo = UserRepository()
    private val verificationRepository = VerificationRepository()

    val initLoadingUiStatus = MutableLiveData<InitLoadingUiStatus>()
    val initDataUiStatus = MutableLiveData<InitDataUiStatus>()
    val initCodeUiStatus = MutableLiveData<InitCodeUiStatus>()

    fun resetPassword(mobile: String,password:String, code: String) {
        // Loading is posted before the coroutine starts, so the UI can react at once; both
        // branches then clear it.
        initLoadingUiStatus.value = InitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                userRepo.resetPasswd(mobile, password,code)
                initLoadingUiStatus.value = InitLoadingUiStatus()
                initDataUiStatus.value = InitDataUiStatus(true)
            } catch (e: Throwable) {
                sendError(e)
                initLoadingUiStatus.value = InitLoadingUiStatus()
                // A failure still posts a result, with success false, so observers always get an
                // outcome.
                initDataUiStatus.value = InitDataUiStatus()
            }
        }
    }

    /**
     * Code requests post no loading state; only initCodeUiStatus changes.
     */
    fun getVerificationForReset(mobile: String) {
        viewModelScope.launch {
            try {
                verificationRepository.getVerifyCode(mobile)
                initCodeUiStatus.value = InitCodeUiStatus(true)
            } catch (e: Throwable) {
                sendError(e)
                initCodeUiStatus.value = InitCodeUiStatus()
            }
        }
    }

    /**
     * With every default false, a no-argument instance means not loading or failed.
     */
    data class InitLoadingUiStatus(val isLoading: Boolean = false)
    data class InitCodeUiStatus(val success: Boolean = false)
    data class InitDataUiStatus(val success: Boolean = false)
}
