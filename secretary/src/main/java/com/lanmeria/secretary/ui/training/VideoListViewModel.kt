/*
 * Fetches a case's training media through TrainingRepository and reports the result on two
 * LiveData streams, one for the loading flag and one for success plus data. Each call sets loading
 * to true right away, then fetches inside viewModelScope. Both outcomes clear loading before
 * posting the data status. Failures also go to the delegated Msg through sendError.
 */
package com.lanmeria.secretary.ui.training

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.TrainingRepository
import com.lanmeria.secretary.net.bean.TrainingMediaBO
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class VideoListViewModel : ViewModel(),Msg by MsgImpl() {
    private val trainingRepository = TrainingRepository()

    val mediaListStatusLoadingUiStatus =
        MutableLiveData<MediaListStatusLoadingUiStatus>()
    val mediaListStatusDataUiStatus =
        MutableLiveData<MediaListStatusDataUiStatus>()

    fun listTrainingMedia(
        caseMainSeqId: String
    ) {
        // This is set with value on the caller's thread before launch, so observers see loading
        // before the fetch starts. LiveData requires the main thread here.
        mediaListStatusLoadingUiStatus.value = MediaListStatusLoadingUiStatus(true)

        viewModelScope.launch {
            // runCatching also catches exceptions thrown by the LiveData assignments. In that case
            // onFailure resets both statuses.
            kotlin.runCatching {
                val data = trainingRepository.listTrainingMedia(caseMainSeqId)
                mediaListStatusLoadingUiStatus.value = MediaListStatusLoadingUiStatus(false)
                mediaListStatusDataUiStatus.value = MediaListStatusDataUiStatus(true, data)
            }
                .onFailure {
                    sendError(it)
                    mediaListStatusLoadingUiStatus.value = MediaListStatusLoadingUiStatus(false)
                    mediaListStatusDataUiStatus.value = MediaListStatusDataUiStatus(false)
                }
        }
    }


    data class MediaListStatusLoadingUiStatus(
        val isLoading: Boolean = false
    )

    /**
     * On failure this is posted with success false and data left null.
     */
    data class MediaListStatusDataUiStatus(
        val success: Boolean = false,
        val data: TrainingMediaBO? = null
    )

}
