/*
 * Sends a nickname change through AccountRepository and reports it on two LiveData streams.
 * Loading is turned on before the coroutine starts and turned off on both outcomes. Only then is
 * the result posted, and any failure also goes to the Msg delegate.
 */
package com.lanmeria.secretary.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.AccountRepository
import com.lanmeria.secretary.net.bean.request.UpdateAccountRequest
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class NickViewModel : ViewModel(), Msg by MsgImpl() {

    private val accountRepository = AccountRepository()

    val commitLoadingUiStatus = MutableLiveData<CommitLoadingUiStatus>()
    val commitDataUiStatus = MutableLiveData<CommitDataUiStatus>()

    fun updateNickName(name: String) {
        // Set synchronously on the calling thread, so observers see the loading state before the
        // request is made.
        commitLoadingUiStatus.value = CommitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                accountRepository.updateAccount(
                    UpdateAccountRequest(
                        name = name
                    )
                )
                // Loading is cleared before the result is posted, so an observer of the result
                // already sees loading off.
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(true)
            } catch (e: Throwable) {
                // Any Throwable, not only network errors, lands here and yields a failed result.
                sendError(e)
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(false)
            }
        }
    }

    /**
     * -----------接口调用结果UI-----------
     **/
    data class CommitLoadingUiStatus(val isLoading: Boolean = false)

    data class CommitDataUiStatus(val success: Boolean = false)


}
