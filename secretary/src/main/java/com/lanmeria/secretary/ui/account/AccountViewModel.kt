/*
 * Loads the account and the doctor bind status through two repositories. Each request is reported
 * through a pair of LiveData values, one for loading and one for the result. A request sets
 * loading first, then clears it and posts either a successful result with data or a default failed
 * result, passing any error to sendError.
 */
package com.lanmeria.secretary.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.AccountRepository
import com.lanmeria.secretary.data.DoctorBindRepository
import com.lanmeria.secretary.net.bean.AccountBO
import com.lanmeria.secretary.net.bean.BindStatusBO
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

/**
 * Msg members such as sendError are delegated to a MsgImpl instance that each ViewModel creates
 * for itself.
 */
class AccountViewModel : ViewModel(), Msg by MsgImpl() {
    private val accountRepository = AccountRepository()

    private val doctorBindRepository = DoctorBindRepository()

    val initLoadingUiStatus: MutableLiveData<InitLoadingUiStatus> = MutableLiveData()
    val initDataUiStatus: MutableLiveData<InitDataUiStatus> = MutableLiveData()
    val bindStatusLoadingUiStatus: MutableLiveData<BindStatusLoadingUiStatus> = MutableLiveData()
    val bindStatusDataUiStatus: MutableLiveData<BindStatusDataUiStatus> = MutableLiveData()

    fun getAccount() {

        initLoadingUiStatus.value = InitLoadingUiStatus(isLoading = true)
        // Setting value must happen on the main thread. viewModelScope launches on the main
        // dispatcher, so the assignments inside the coroutine keep that rule.
        viewModelScope.launch {
            runCatching {
                val account = accountRepository.getAccount()
                // Loading is cleared before the result is posted, so an observer of both sees
                // loading end first.
                initLoadingUiStatus.value = InitLoadingUiStatus()
                initDataUiStatus.value = InitDataUiStatus(success = true, data = account)
            }.onFailure {
                // A failure posts the default result, with success false and data null, which
                // observers can tell apart from a successful load.
                sendError(it)
                initLoadingUiStatus.value = InitLoadingUiStatus()
                initDataUiStatus.value = InitDataUiStatus()
            }
        }
    }

    /**
     * Follows the same steps as getAccount. Repeated calls each launch their own coroutine, and
     * each one writes its values whenever it finishes.
     */
    fun getBindStatus() {

        bindStatusLoadingUiStatus.value = BindStatusLoadingUiStatus(isLoading = true)
        viewModelScope.launch {
            runCatching {
                val bindStatus = doctorBindRepository.getBindStatus()
                bindStatusLoadingUiStatus.value = BindStatusLoadingUiStatus()
                bindStatusDataUiStatus.value = BindStatusDataUiStatus(success = true, data = bindStatus)
            }.onFailure {
                sendError(it)
                bindStatusLoadingUiStatus.value = BindStatusLoadingUiStatus()
                bindStatusDataUiStatus.value = BindStatusDataUiStatus()
            }
        }
    }

    /**
     *账户信息加载状态
     */
    data class InitLoadingUiStatus(
        val isLoading: Boolean = false
    )

    /**
     *账户信息加载结果
     */
    data class InitDataUiStatus(
        val success: Boolean = false,
        val data: AccountBO? = null
    )

    /**
     *绑定状态加载状态
     */
    data class BindStatusLoadingUiStatus(
        val isLoading: Boolean = false
    )

    /**
     *绑定状态加载结果
     */
    data class BindStatusDataUiStatus(
        val success: Boolean = false,
        val data: BindStatusBO? = null
    )
}
