/*
 * Loads the home screen data through HomeRepository and publishes it as two LiveData values, one
 * for loading and one for the result; failures also go to sendError from the Msg interface,
 * delegated to MsgImpl.
 */
package com.lanmeria.secretary.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmeria.secretary.data.HomeRepository
import com.lanmeria.secretary.net.bean.HomeModelVo
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel(), Msg by MsgImpl() {
    private val homeRepository = HomeRepository()

    val initLoadingUiStatus: MutableLiveData<InitLoadingUiStatus> = MutableLiveData()
    val initDataUiStatus: MutableLiveData<InitDataUiStatus> = MutableLiveData()

    fun getHome() {
        // getHome must be called on the main thread, because LiveData.value can only be set there.
        initLoadingUiStatus.value = InitLoadingUiStatus(isLoading = true)
        viewModelScope.launch {
            runCatching {
                val home = homeRepository.getHome()
                // Loading is cleared before the result is posted, on both paths; a failure leaves
                // data null and success false.
                initLoadingUiStatus.value = InitLoadingUiStatus()
                initDataUiStatus.value = InitDataUiStatus(success = true, data = home)
            }.onFailure {
                sendError(it)
                initLoadingUiStatus.value = InitLoadingUiStatus()
                initDataUiStatus.value = InitDataUiStatus()
            }
        }
    }

    /**
     *首页加载状态
     */
    data class InitLoadingUiStatus(
        val isLoading: Boolean = false
    )

    /**
     *首页加载结果
     */
    data class InitDataUiStatus(
        val success: Boolean = false,
        val data: HomeModelVo? = null
    )
}
