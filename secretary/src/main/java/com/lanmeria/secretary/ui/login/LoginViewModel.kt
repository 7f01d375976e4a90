/*
 * Requests a verification code for a mobile number and reports progress to the screen through two
 * LiveData holders. getVerificationForLogin sets loading, calls the repository in viewModelScope,
 * then clears loading and posts success or failure, with errors also passed to sendError from the
 * delegated Msg. clearDataStatus sets the result back to false.
 */
package com.lanmeria.secretary.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.VerificationRepository
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel(),Msg by MsgImpl(){
    private val verificationRepository : VerificationRepository = VerificationRepository()
    val initLoadingUiStatus = MutableLiveData<InitLoadingUiStatus>()
    val initDataUiStatus = MutableLiveData<InitDataUiStatus>()
    data class InitLoadingUiStatus(val isLoading:Boolean = false)
    data class InitDataUiStatus(val success:Boolean = false)
    fun getVerificationForLogin(mobile : String){
        initLoadingUiStatus.value = InitLoadingUiStatus(isLoading = true)
        viewModelScope.launch {
           // Any exception from the repository call or the LiveData updates after it lands in
           // onFailure instead of ending the coroutine.
           runCatching {
               (verificationRepository.getVerifyCode(mobile))
               initLoadingUiStatus.value = InitLoadingUiStatus(isLoading = false)
               initDataUiStatus.value = InitDataUiStatus(true)
           }.onFailure {
               this@LoginViewModel.sendError(it)
               initLoadingUiStatus.value = InitLoadingUiStatus(isLoading = false)
               initDataUiStatus.value = InitDataUiStatus(false)
           }
        }
    }

    fun clearDataStatus(){
        this.initDataUiStatus.value = InitDataUiStatus(false)
    }

}
