/*
 * Drives a registration screen by requesting a verification code and submitting the registration
 * through two repositories inside viewModelScope. Outcomes are published through three LiveData
 * fields that the screen observes. Failures are reported with sendError and also turn the matching
 * status to false.
 */
package com.lanmeria.secretary.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.UserRepository
import com.lanmeria.secretary.data.VerificationRepository
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class  RegisterViewModel : ViewModel(), Msg by MsgImpl() {
    private val userRepo = UserRepository()
    private val verificationRepository= VerificationRepository()

    val  initLoadingUiStatus  = MutableLiveData<InitLoadingUiStatus>()
    val  initDataUiStatus  = MutableLiveData<InitDataUiStatus>()
    val  initCodeUiStatus  = MutableLiveData<InitCodeUiStatus>()

    /**
     * 注册
     */
    fun register(mobile: String,password: String,code: String,patientName: String,patientCode: String){
        // Loading is set synchronously, before the coroutine starts, so observers see it at once.
        initLoadingUiStatus.value = InitLoadingUiStatus(isLoading = true)
        viewModelScope.launch { 
            try {
                val ret = userRepo.register(mobile,password,code,patientName,patientCode)
                initLoadingUiStatus.value = InitLoadingUiStatus(isLoading = false)
                // The result starts as false and becomes true only when status is exactly 0, so a
                // null ret, a null status or a status of 1 leaves it false.
                initDataUiStatus.value = InitDataUiStatus(success = false)
                ret?.let {
                    it.status?.let {status ->
                        if (status == 0){
                            initDataUiStatus.value = InitDataUiStatus(success = true)
                        }
                    }

                }

            }catch (e: Throwable){
                sendError(e)
                initLoadingUiStatus.value = InitLoadingUiStatus(isLoading = false)
                initDataUiStatus.value = InitDataUiStatus(success = false)
            }
        }
    }
    /**
     * 注册获取验证码
     */
    fun getVerificationForRegister(mobile: String){
        viewModelScope.launch {
            try {
                verificationRepository.getVerifyCode(mobile)
                // Success only means the request did not throw, because the returned value is
                // ignored.
                initCodeUiStatus.value = InitCodeUiStatus(success = true)
            }catch (e:Throwable){
                sendError(e)
                initCodeUiStatus.value = InitCodeUiStatus(success = false)
            }
        }
    }

    data class InitCodeUiStatus(
        val success : Boolean = false
    )
    data class InitDataUiStatus(
        val success : Boolean = false
    )
    data class InitLoadingUiStatus(
            val isLoading : Boolean = false
    )
}
