/*
 * Loads, deletes and updates receive addresses through AddressRepository and reports each outcome
 * to observers through LiveData status objects. Each call runs in viewModelScope, so work is
 * cancelled when the ViewModel is cleared. Loading flags go to true before the coroutine starts,
 * then back to false before the matching data status is posted, whether the call succeeds or
 * fails. Any Throwable is first passed to sendError and then reported as a status with success
 * false.
 */
package com.lanmeria.secretary.ui.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanmeria.secretary.data.AddressRepository
import com.lanmeria.secretary.net.bean.AddressVO
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl

import kotlinx.coroutines.launch

/**
 * sendError comes from the Msg interface, with its implementation delegated to a MsgImpl instance.
 */
class AddressViewModel : ViewModel(), Msg by MsgImpl() {
    private val addressRepository = AddressRepository()

    val initDataUiStatus = MutableLiveData<InitDataUiStatus>()
    val initLoadingUiStatus = MutableLiveData<InitLoadingUiStatus>()
    val deleteDataUiStatus = MutableLiveData<DeleteDataUiStatus>()
    val initCommitLoadingUiStatus = MutableLiveData<InitCommitLoadingUiStatus>()
    val initCommitDataUiStatus = MutableLiveData<InitCommitDataUiStatus>()

    fun getReceiveAddressList() {
        // Set synchronously before the launch, so observers see loading start before any result
        // arrives.
        initLoadingUiStatus.value = InitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                val result = addressRepository.getReceiveAddressList()
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                // A null repository result posts null to observers, not a failure status, so
                // observers must handle a null value.
                initDataUiStatus.value = result?.let {
                    InitDataUiStatus(
                        true, it
                    )
                }
            } catch (e: Throwable) {
                sendError(e)
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                initDataUiStatus.value = InitDataUiStatus(false)
            }
        }
    }

    /**
     * position is passed back in the success status so the UI can remove the matching row. Delete
     * has no loading status.
     */
    fun deleteReceiveAddress(seqId: String, position: Int) {
        viewModelScope.launch {
            try {
                addressRepository.deleteReceiveAddress(seqId)
                deleteDataUiStatus.value = DeleteDataUiStatus(
                    true, position
                )
            } catch (e: Throwable) {
                sendError(e)
                // On failure position falls back to its default of 0, so observers should check
                // success before using it.
                deleteDataUiStatus.value = DeleteDataUiStatus(false)
            }
        }
    }

    fun updateReceiveAddress(
        address: String,
        citySeqId: String,
        countrySeqId: String,
        isDefault: Boolean,
        mobile: String,
        provinceSeqId: String,
        receiveName: String,
        regionSeqId: String,
        seqId: String
    ) {
        // Same pattern as the list load: the loading flag is shown first, cleared on either
        // outcome, and then the commit result is posted.
        initCommitLoadingUiStatus.value = InitCommitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                addressRepository.updateReceiveAddress(
                    address,
                    citySeqId,
                    countrySeqId,
                    isDefault,
                    mobile,
                    provinceSeqId,
                    receiveName,
                    regionSeqId,
                    seqId
                )
                initCommitLoadingUiStatus.value = InitCommitLoadingUiStatus(false)
                initCommitDataUiStatus.value = InitCommitDataUiStatus(true)
            } catch (e: Throwable) {
                sendError(e)
                initCommitLoadingUiStatus.value = InitCommitLoadingUiStatus(false)
                initCommitDataUiStatus.value = InitCommitDataUiStatus(false)
            }
        }
    }




    /**
     * The defaults, false and an empty list, are the values posted when the list load fails.
     */
    data class InitDataUiStatus(
        val success: Boolean = false,
        val data: ArrayList<AddressVO> = arrayListOf()
    )

    data class InitLoadingUiStatus(val isLoading: Boolean = false)

    data class DeleteDataUiStatus(
        val success: Boolean = false,
        val position: Int = 0
    )

    data class InitCommitLoadingUiStatus(val isLoading: Boolean = false)

    data class InitCommitDataUiStatus(
        val success: Boolean = false
    )
}
