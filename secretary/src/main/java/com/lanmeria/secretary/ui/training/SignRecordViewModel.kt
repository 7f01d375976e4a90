/*
 * Loads one month's sign records from TrainingRepository and publishes the outcome through two
 * LiveData streams, one for loading state and one for result data. Errors go to sendError and are
 * published as an unsuccessful status with null data.
 */
package com.lanmeria.secretary.ui.training

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.TrainingRepository
import com.lanmeria.secretary.net.bean.SignRecordVO
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class SignRecordViewModel : ViewModel(), Msg by MsgImpl() {

    data class RecordLoadingUiStatus(
        val isLoading : Boolean = false
    )

    data class RecordDataUiStatus(
        val success : Boolean = false,
        val data : SignRecordVO? = null
    )

    /**
     * Set to loading before each request and cleared on both success and failure.
     */
    val recordLoadingUiStatus = MutableLiveData<RecordLoadingUiStatus>()
    val recordDataUiStatus = MutableLiveData<RecordDataUiStatus>()

    /** Repository **/
    private val trainingRepository = TrainingRepository()

    /**
     * Earlier requests are not cancelled, so whichever request finishes last sets the published
     * data.
     */
    fun getRecordList(year: Int, month : Int) {
        /**
         * Set before launching, so the loading state is visible even while the request is
         * suspended.
         */
        recordLoadingUiStatus.value = RecordLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                val signRecordVO = trainingRepository.getRecordList(year, month)
                recordLoadingUiStatus.value = RecordLoadingUiStatus(false)
                recordDataUiStatus.value = RecordDataUiStatus(true, signRecordVO)
            } catch (e: Throwable) {
                sendError(e)
                recordLoadingUiStatus.value = RecordLoadingUiStatus(false)
                recordDataUiStatus.value = RecordDataUiStatus(false, null)
            }
        }
    }

}
