/*
 * Fetches the wear status and submits pause and start requests for time recording through
 * WearRepository, publishing each request's progress and outcome as a pair of LiveData objects.
 * Each operation runs in viewModelScope. On success it posts loading false and then a success
 * result, with the status data for the fetch. Any Throwable is passed to sendError, after which
 * loading false and a failed result are posted. Pause and start also notify a RecordTimeCallback
 * once either branch finishes.
 */
package com.lanmeria.secretary.ui.wear

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.WearRepository
import com.lanmeria.secretary.net.bean.WearStatusVo
import com.lanmeria.secretary.net.bean.request.WearDailyPauseReq
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

/**
 * sendError comes from the Msg interface, implemented by delegating to a MsgImpl instance.
 */
class WearViewModel : ViewModel(),Msg by MsgImpl() {
    /**
     * One repository instance per ViewModel, shared by all three operations.
     */
    private val wearRepository= WearRepository()

    /**
     * 请求状态
     */
    data class InitLoadingUiStatus(
        val isLoading: Boolean = false
    )

    /**
     * 请求结果
     */
    data class InitDataUiStatus(
        val success: Boolean = false, val data: WearStatusVo? = null
    )










    val initLoadingUiStatus: MutableLiveData<InitLoadingUiStatus> = MutableLiveData()
    fun getWearStatus() {
        // Loading is set before the coroutine starts, so observers see it ahead of the request.
        // Only this operation ever posts a loading-true state.
        initLoadingUiStatus.value = InitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                val result = wearRepository.getWearStatus()
                // Loading is cleared before the result is posted, so an observer of both sees the
                // spinner end first.
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                initDataUiStatus.value = InitDataUiStatus(true, result)
            } catch (e: Throwable) {
                sendError(e)
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                initDataUiStatus.value = InitDataUiStatus(false, null)
            }
        }
    }
    /**
     * Property initializers run at construction, so this exists before getWearStatus can be called
     * even though it is declared below it.
     */
    val initDataUiStatus: MutableLiveData<InitDataUiStatus> = MutableLiveData()


    /**
     * 提交请求状态
     */
    data class PauseRecordsTimeLoadingUiStatus(
        val isLoading: Boolean = false
    )

    /**
     * 提交请求结果
     */
    data class PauseRecordsTimeDataUiStatus(
        val success: Boolean = false
    )


    //暂停记录时间
    val pauseRecordsTimeLoadingUiStatus: MutableLiveData<PauseRecordsTimeLoadingUiStatus> = MutableLiveData()
    val pauseRecordsTimeDataUiStatus: MutableLiveData<PauseRecordsTimeDataUiStatus> = MutableLiveData()
    fun pauseRecordsTime(req: WearDailyPauseReq,callback: RecordTimeCallback) {

        // viewModelScope dispatches on the main thread, so the LiveData values can be assigned
        // directly inside the coroutine.
        viewModelScope.launch {
            try {
                // If this throws, the success values are skipped and the catch branch posts a
                // failed result instead.
                wearRepository.pauseRecordsTime(req)
                pauseRecordsTimeLoadingUiStatus.value = PauseRecordsTimeLoadingUiStatus(false)
                pauseRecordsTimeDataUiStatus.value = PauseRecordsTimeDataUiStatus(true)
            } catch (e: Throwable) {
                sendError(e)
                pauseRecordsTimeLoadingUiStatus.value = PauseRecordsTimeLoadingUiStatus(false)
                pauseRecordsTimeDataUiStatus.value = PauseRecordsTimeDataUiStatus(false)
            }

            // 无论成功与否都回调
            callback.onRecordTimeStarted()
        }

    }


    /**
     * 提交请求状态
     */
    data class StartRecordsTimeLoadingUiStatus(
        val isLoading: Boolean = false
    )

    /**
     * 提交请求结果
     */
    data class StartRecordsTimeDataUiStatus(
        val success: Boolean = false
    )


    //开始记录
    val startRecordsTimeLoadingUiStatus: MutableLiveData<StartRecordsTimeLoadingUiStatus> = MutableLiveData()
    val startRecordsTimeDataUiStatus: MutableLiveData<StartRecordsTimeDataUiStatus> = MutableLiveData()
    fun startRecordsTime(callback: RecordTimeCallback) {

        viewModelScope.launch {
            try {
                wearRepository.startRecordsTime()
                startRecordsTimeLoadingUiStatus.value = StartRecordsTimeLoadingUiStatus(false)
                startRecordsTimeDataUiStatus.value = StartRecordsTimeDataUiStatus(true)
            } catch (e: Throwable) {
                sendError(e)
                startRecordsTimeLoadingUiStatus.value = StartRecordsTimeLoadingUiStatus(false)
                startRecordsTimeDataUiStatus.value = StartRecordsTimeDataUiStatus(false)
            }

            // 无论成功与否都回调
            callback.onRecordTimeStarted()
        }

    }




















    /**
     * The callback runs on the coroutine's thread after the loading and result LiveData have both
     * been updated.
     */
    interface RecordTimeCallback {
        fun onRecordTimeStarted()
    }
}
