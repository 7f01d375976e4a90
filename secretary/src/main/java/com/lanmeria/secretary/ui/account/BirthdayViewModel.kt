/*
 * Sends a birthday update to AccountRepository on viewModelScope and reports progress through two
 * LiveData streams, a loading flag and a success flag. Errors go to sendError from the delegated
 * Msg before both flags are reset.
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

class BirthdayViewModel : ViewModel(), Msg by MsgImpl() {

    private val accountRepository = AccountRepository()
    val commitLoadingUiStatus = MutableLiveData<CommitLoadingUiStatus>()
    val commitDataUiStatus = MutableLiveData<CommitDataUiStatus>()

    data class CommitLoadingUiStatus(val isLoading: Boolean = false)
    data class CommitDataUiStatus(val success: Boolean = false)

    /**
     * The loading flag is set synchronously before the coroutine starts. On both paths it is
     * cleared before the result flag is posted, so an observer of the result already sees loading
     * as false.
     */
    fun updateBirthday(birthday: String) {
        commitLoadingUiStatus.value = CommitLoadingUiStatus(isLoading = true)
        viewModelScope.launch {
            try {
                accountRepository.updateAccount(
                    UpdateAccountRequest(
                        birthday = birthday
                    )
                )
                commitLoadingUiStatus.value = CommitLoadingUiStatus(isLoading = false)
                commitDataUiStatus.value = CommitDataUiStatus(success = true)
            } catch (e: Throwable) {
                sendError(e)
                commitLoadingUiStatus.value = CommitLoadingUiStatus(isLoading = false)
                commitDataUiStatus.value = CommitDataUiStatus(success = false)
            }
        }
    }
}
