/*
 * Loads the region tree and saves the user's chosen country, province, city and region, reporting
 * each outcome through LiveData. getAreaTree uses the JSON tree cached by UserLocalRepository and
 * asks AddressTreeRepository only when that string is null or empty. updateAddress sends the four
 * ids to AccountRepository. Both run in viewModelScope, and on failure they pass the throwable to
 * sendError and post a failed status instead of rethrowing.
 */
package com.lanmeria.secretary.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lanmeria.secretary.data.AccountRepository
import com.lanmeria.secretary.data.AddressTreeRepository
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.net.bean.request.UpdateAccountRequest
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import com.lanmeria.secretary.widget.dialog.AreaTreeCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Error reporting is delegated to MsgImpl, so the sendError calls below go to that implementation.
 */
class RegionViewModel : ViewModel(), Msg by MsgImpl() {

    val areaTreeUiStatus = MutableLiveData<AreaTreeUiStatus>()

    private val addressTreeRepository = AddressTreeRepository()

    val commitDataUiStatus = MutableLiveData<CommitDataUiStatus>()

    val commitLoadingUiStatus = MutableLiveData<CommitLoadingUiStatus>()

    private val accountRepository = AccountRepository()

    /**
     * 获取地址数据
     */
    fun getAreaTree() {
        viewModelScope.launch {
            try {
                // Cached tree first, otherwise fetch from the repository
                val areaTreeJson = UserLocalRepository.getAddressTree()
                val areaTree = if (!Strings.isNullOrEmpty(areaTreeJson)) {
                    // The TypeToken subclass keeps the generic element type at runtime, which Gson
                    // needs to build AreaTreeCell objects rather than generic maps.
                    Gson().fromJson<ArrayList<AreaTreeCell>>(
                        areaTreeJson,
                        AreaTreeTypeToken().type
                    )
                } else {
                    addressTreeRepository.getAreaTree()
                }

                // LiveData.value may only be set on the main thread, so the result is switched
                // there before it is published.
                withContext(Dispatchers.Main) {
                    areaTreeUiStatus.value = AreaTreeUiStatus(true, areaTree)
                }
            } catch (t: Throwable) {
                sendError(t)
                // On failure observers still receive a status, with isSuccess false and an empty
                // list.
                areaTreeUiStatus.value = AreaTreeUiStatus(false, arrayListOf())
            }
        }
    }


    /**
     * 更新用户地址
     */
    fun updateAddress(
        countrySeqId: String,
        provinceSeqId: String,
        citySeqId: String,
        regionSeqId: String
    ) {
        // This is set before the coroutine is launched, so observers see the loading state before
        // the request starts.
        commitLoadingUiStatus.value = CommitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                accountRepository.updateAccount(
                    UpdateAccountRequest(
                        citySeqId = citySeqId,
                        countrySeqId = countrySeqId,
                        provinceSeqId = provinceSeqId,
                        regionSeqId = regionSeqId
                    )
                )
                // In both branches loading is turned off before the result is posted, so an
                // observer that reacts to the result already sees loading as false.
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(true)
            } catch (t: Throwable) {
                sendError(t)
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(false)
            }
        }

    }

    /**
     * The defaults match the failure case: false with an empty list.
     */
    data class AreaTreeUiStatus(
        val isSuccess: Boolean = false,
        val data: ArrayList<AreaTreeCell> = arrayListOf()
    )

    data class CommitDataUiStatus(
        val success: Boolean = false
    )

    data class CommitLoadingUiStatus(
        val isLoading: Boolean = false
    )
}
