/*
 * Loads a case's training media detail through TrainingRepository in viewModelScope and reports it
 * on two LiveData streams, one for the loading flag and one for the result. The loading flag goes
 * true before the request and back to false on both success and failure. Errors go to sendError
 * from MsgImpl and publish a failed state with no data.
 */
package com.lanmeria.secretary.ui.training

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanmeria.secretary.data.TrainingRepository
import com.lanmeria.secretary.net.bean.TrainingMediaDetailBO
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl

import kotlinx.coroutines.launch

class MyVideoViewModel : ViewModel(), Msg by MsgImpl() {
    private val trainingRepository = TrainingRepository()

    data class MediaListStatusLoadingUiStatus(
        val isLoading : Boolean = false
            )
    val  mediaListStatusLoadingUiStatus = MutableLiveData<MediaListStatusLoadingUiStatus>()

    data class MediaListStatusDataUiStatus(
        val success : Boolean = false,
        val data: TrainingMediaDetailBO? = null)
    val mediaListStatusDataUiStatus = MutableLiveData<MediaListStatusDataUiStatus>()

    fun findTrainingMediaDetail(caseMainSeqId :String){
        // Set before launching so observers show loading at once.
        mediaListStatusLoadingUiStatus.value = MyVideoViewModel.MediaListStatusLoadingUiStatus(true)
        viewModelScope.launch{
            try {
                val loadResults = trainingRepository.findTrainingMediaDetail(caseMainSeqId)
                mediaListStatusLoadingUiStatus.value = MyVideoViewModel.MediaListStatusLoadingUiStatus(false)
                mediaListStatusDataUiStatus.value =  MediaListStatusDataUiStatus(true,loadResults)
            }catch (e: Throwable) {
                // Any throwable from the repository ends up here, so observers always receive a
                // final state.
                sendError(e)
                mediaListStatusLoadingUiStatus.value = MyVideoViewModel.MediaListStatusLoadingUiStatus(false)
                mediaListStatusDataUiStatus.value = MediaListStatusDataUiStatus(false)
            }
        }
    }

}
