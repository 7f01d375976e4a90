/*
 * Drives SMS-code login: it requests a verification code for a mobile number, then logs in with
 * the account and code, saving the returned token, user id and account name locally. Outcomes
 * reach the screen through three LiveData holders: code-request result, loading state, and login
 * result with its data. Errors from either repository call go to sendError before the matching
 * failure status is posted.
 */
package com.lanmeria.secretary.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.data.UserRepository
import com.lanmeria.secretary.data.VerificationRepository
import com.lanmeria.secretary.net.bean.LoginVO
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class VerificationLoginViewModel : ViewModel(),
    Msg by MsgImpl() {
    private val userRepo = UserRepository()
    private val verificationRepository = VerificationRepository()

    //登录相关
    val initLoadingUiStatus = MutableLiveData<InitLoadingUiStatus>()
    val initDataUiStatus = MutableLiveData<InitDataUiStatus>()
    val initCodeUiStatus = MutableLiveData<InitCodeUiStatus>()

    fun getVerificationForLogin(mobile: String) {
        viewModelScope.launch {
            try {
                verificationRepository.getVerifyCode(mobile)
                initCodeUiStatus.value = InitCodeUiStatus(true)
            } catch (e: Throwable) {
                sendError(e)
                initCodeUiStatus.value = InitCodeUiStatus(false)
            }
        }
    }

    fun verifyCodeLogin(account: String, code: String) {
        // Set before launching on the caller's thread, which LiveData's value setter requires to
        // be the main thread.
        initLoadingUiStatus.value = InitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                val user = userRepo.verifyCodeLogin(account, code)
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                // A null login result still counts as success, and the token and id are then
                // stored as empty strings.
                UserLocalRepository.setUserToken(user?.token ?: "")
                UserLocalRepository.setUserId(user?.userSeqId ?: "")
                UserLocalRepository.setUserName(account)
                // Posted only after the local saves, so observers reacting to success already find
                // the credentials stored.
                initDataUiStatus.value = InitDataUiStatus(true, user)
            } catch (e: Throwable) {
                sendError(e)
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                initDataUiStatus.value = InitDataUiStatus(false)
            }
        }
    }


    data class InitLoadingUiStatus(
        val isLoading: Boolean = false
    )

    data class InitCodeUiStatus(
        val success: Boolean = false
    )

    data class InitDataUiStatus(
        val success: Boolean = false,
        val data: LoginVO? = null
    )

}
