/*
 * Sends a sex update to the account repository and reports progress and outcome through two
 * LiveData fields. updateSex turns loading on, then runs the repository call in viewModelScope.
 * Success clears loading and posts success; any failure goes to sendError and posts loading off
 * and success false.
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

class SexViewModel() : ViewModel(), Msg by MsgImpl() {
    private val accountRepository = AccountRepository()

    data class CommitLoadingUiStatus(val isLoading: Boolean = false)

    val commitLoadingUiStatus = MutableLiveData<CommitLoadingUiStatus>()

    data class CommitDataUiStatus(val success: Boolean = false)

    val commitDataUiStatus = MutableLiveData<CommitDataUiStatus>()

    fun updateSex(sex: Int?) {
        // Set synchronously through value, so callers must be on the main thread.
        commitLoadingUiStatus.value = CommitLoadingUiStatus(true)
        viewModelScope.launch {
            runCatching {
                val updateAccountRequest = UpdateAccountRequest(sex = sex)
                accountRepository.updateAccount(updateAccountRequest)
                // Reached only if updateAccount returns without throwing.
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(true)
            }.onFailure {
                sendError(it)
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(false)
            }
        }
    }

}
