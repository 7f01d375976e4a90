/*
 * Drives a password-change screen and a version check through one PasswordRepository. editPassword
 * raises a loading flag, calls the repository in viewModelScope, then clears loading and posts
 * success or failure to two LiveData fields; errors also go to sendError from the delegated Msg.
 * getVersion stores the newest version and seqId in plain fields.
 */
package com.lanmeria.secretary.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.PasswordRepository
import com.lanmeria.secretary.net.bean.request.VersionControlReq
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class ModifyPasswordViewModel : ViewModel(), Msg by MsgImpl() {

    private val passwordRepository = PasswordRepository()
    val commitLoadingUiStatus = MutableLiveData<CommitLoadingUiStatus>()
    val commitDataUiStatus = MutableLiveData<CommitDataUiStatus>()

    data class CommitLoadingUiStatus(val isLoading: Boolean = false)

    data class CommitDataUiStatus(val success: Boolean = false)

    fun editPassword(
        password: String,
        confirmPassword: String,
    ) {
        // Setting value directly requires the main thread, so editPassword must be called from it.
        commitLoadingUiStatus.value = CommitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                passwordRepository.editPassword(password, confirmPassword)
                // Loading is cleared before the result is posted, in both branches.
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(true)
            } catch (e: Throwable) {
                // The error is sent before loading clears, so it reaches Msg before observers see
                // loading false and success false.
                sendError(e)
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(false)
            }
        }
    }

    /**
     * These start at the same defaults getVersion restores on a null reply; they are not LiveData,
     * so nothing is notified when they change.
     */
    var version: String = "5.0.1"
    var seqId: String = "0"

    fun getVersion() {
        viewModelScope.launch {
            try {
                val versionControlReq = VersionControlReq()
                // The request always reports this fixed version, not the version field, so an
                // earlier result never changes what is asked.
                versionControlReq.currentVersion = "5.0.1"
                val apkNewVersion = passwordRepository.getAndroidNewVersion(versionControlReq)
                if (apkNewVersion != null) {
                    // A missing seqId falls back to "0", the same value used when no newer version
                    // is returned.
                    seqId = apkNewVersion.seqId ?: "0"
                    version = apkNewVersion.currentVersion
                } else {
                    seqId = "0"
                    version = "5.0.1"
                }
            } catch (e: Throwable) {
                // On failure, version and seqId keep their previous values.
                sendError(e)
            }
        }
    }

}
