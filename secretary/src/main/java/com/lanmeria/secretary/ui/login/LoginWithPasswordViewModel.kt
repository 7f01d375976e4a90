/*
 * Signs in with an account and code, stores the returned session details locally and publishes
 * loading and result state as LiveData. loginWithPassword marks loading, calls the repository in
 * viewModelScope, then writes token, user id and account name to UserLocalRepository before
 * posting success with the LoginVO. On failure the error goes to sendError and the result is
 * posted as false with no data.
 */
package com.lanmeria.secretary.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.data.UserRepository
import com.lanmeria.secretary.net.bean.LoginVO
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class LoginWithPasswordViewModel :ViewModel(),Msg by MsgImpl(){
    private val userRepo = UserRepository()
    val initLoadingUiStatus = MutableLiveData<InitLoadingUiStatus>()
    val initDataUiStatus = MutableLiveData<InitDataUiStatus>()
    data class InitLoadingUiStatus(val isLoading:Boolean = false)
    data class InitDataUiStatus(val success:Boolean = false,val data: LoginVO? = null)

    fun loginWithPassword(account: String, code: String){
        initLoadingUiStatus.value = InitLoadingUiStatus(true)
        viewModelScope.launch {
            runCatching {
                val loginVO = userRepo.loginWithPassword(account,code)
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                // A null LoginVO or missing field is stored as an empty string, and the result is
                // still posted as success.
                UserLocalRepository.setUserToken(loginVO?.token?:"")
                UserLocalRepository.setUserId(loginVO?.userSeqId?:"")
                UserLocalRepository.setUserName(account)
                initDataUiStatus.value = InitDataUiStatus(true,loginVO)
            }.onFailure {
                this@LoginWithPasswordViewModel.sendError(it)
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                initDataUiStatus.value = InitDataUiStatus(false)
            }
        }
    }
}
