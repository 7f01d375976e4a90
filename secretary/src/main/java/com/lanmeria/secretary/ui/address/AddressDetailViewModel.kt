/*
 * Backs the add/edit receive-address screen: each public call launches a coroutine in
 * viewModelScope, asks AddressRepository, AddressTreeRepository or the local address-tree cache
 * for data, and reports progress and outcome through LiveData fields the UI observes. Loading
 * flags are set before the request and cleared before the result is posted, so observers see
 * loading end first. Errors go to sendError from the Msg delegate and are then posted as failed
 * status objects with null or empty data. Save and update share one commit LiveData pair, so one
 * observer handles both.
 */
package com.lanmeria.secretary.ui.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanmeria.secretary.data.AddressRepository
import com.lanmeria.secretary.data.AddressTreeRepository
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.net.bean.ReceiveAddressVO
import com.lanmeria.secretary.utils.Strings
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl
import com.lanmeria.secretary.widget.dialog.AreaTreeCell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新增地址/修改地址 AddressDetailViewModel
 */
class AddressDetailViewModel : ViewModel(), Msg by MsgImpl() {

    /**
     * Serves getReceiveAddress, saveReceiveAddress and updateReceiveAddress; the area tree comes
     * from addressTreeRepository instead.
     */
    private val addressRepository = AddressRepository()

    //初始化
    val initLoadingUiStatus = MutableLiveData<InitLoadingUiStatus>()

    //初始化
    val initDataUiStatus = MutableLiveData<InitDataUiStatus>()

    //保存，更新请求
    val initCommitLoadingUiStatus = MutableLiveData<InitCommitLoadingUiStatus>()

    //保存，更新请求
    val initCommitDataUiStatus = MutableLiveData<InitCommitDataUiStatus>()

    //地址树结构请求
    val areaTreeUiStatus = MutableLiveData<AreaTreeUiStatus>()

    private val addressTreeRepository = AddressTreeRepository()

    /**
     * Posts the province/city/district tree to areaTreeUiStatus exactly once per call, either
     * success with the list or failure with an empty list.
     */
    fun getAreaTree() {
        viewModelScope.launch {
            try {
                val localAddressTreeJosn =
                    UserLocalRepository.getAddressTree()
                // 本地有缓存的地址树时直接解析，否则请求网络
                val list: ArrayList<AreaTreeCell>?
                if (!Strings.isNullOrEmpty(localAddressTreeJosn)) {
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // AreaTreeCell objects rather than untyped maps.
                    list = Gson().fromJson(
                        localAddressTreeJosn,
                        object : TypeToken<List<AreaTreeCell>>() {}.type
                    )
                } else {
                    // This branch runs only when the cached JSON string is null or empty.
                    list = addressTreeRepository.getAreaTree()
                }

                withContext(Dispatchers.Main) {
                    // If the parsed or fetched list is null, the !! throws inside the try, so the
                    // catch below posts a failure instead of a success.
                    areaTreeUiStatus.value = AreaTreeUiStatus(isSuccess = true, data = list!!)
                }
            } catch (e: Throwable) {
                // Reached for parse errors, repository errors and the null case above alike; the
                // error is reported before the empty status is posted.
                sendError(e)
                areaTreeUiStatus.value = AreaTreeUiStatus(isSuccess = false, data = arrayListOf())
            }
        }
    }

    /**
     * Loads an existing address by seqId for editing; initLoadingUiStatus brackets the request and
     * initDataUiStatus carries the result.
     */
    fun getReceiveAddress(seqId: String) {
        // Set before launching, so the loading state is visible even if the coroutine is cancelled
        // before it runs.
        initLoadingUiStatus.value =
            InitLoadingUiStatus(isLoading = true)
        // Work in viewModelScope is cancelled when the ViewModel is cleared, so no result is
        // posted after the screen is gone.
        viewModelScope.launch {
            try {
                val vo = addressRepository.getReceiveAddress(seqId)
                initLoadingUiStatus.value =
                    InitLoadingUiStatus(isLoading = false)
                initDataUiStatus.value =
                    InitDataUiStatus(
                        success = true,
                        data = vo
                    )
            } catch (e: Throwable) {
                sendError(e)
                initLoadingUiStatus.value =
                    InitLoadingUiStatus(isLoading = false)
                initDataUiStatus.value =
                    InitDataUiStatus(success = false, data = null)
            }
        }
    }


    /**
     * Creates a new address; parameters are forwarded to the repository in the same order, so
     * reordering either signature silently swaps same-typed String values.
     */
    fun saveReceiveAddress(
        address: String,//详细地址
        citySeqId: String,//城市Id
        countrySeqId: String,//县区id
        isDefault: Boolean,//是否是默认地址
        mobile: String,//收件人手机号
        provinceSeqId: String,//省份id
        receiveName: String,//收件人名字
        regionSeqId: String,//地区Id
        seqId: String
    ) {
        // Lets the UI block repeated submits while the request is in flight.
        initCommitLoadingUiStatus.value =
            InitCommitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                addressRepository.saveReceiveAddress(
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
                // Loading is cleared before the result is posted, so an observer reacting to
                // success sees the loading state already off.
                initCommitLoadingUiStatus.value =
                    InitCommitLoadingUiStatus(false)
                initCommitDataUiStatus.value =
                    InitCommitDataUiStatus(success = true)
            } catch (e: Throwable) {
                sendError(e)
                initCommitLoadingUiStatus.value =
                    InitCommitLoadingUiStatus(false)
                initCommitDataUiStatus.value =
                    InitCommitDataUiStatus(false)
            }
        }
    }

    /**
     * Same flow as saveReceiveAddress, but calls the repository's update operation; seqId
     * identifies the address being edited.
     */
    fun updateReceiveAddress(
        address: String,//详细地址
        citySeqId: String,//城市Id
        countrySeqId: String,//县区id
        isDefault: Boolean,//是否是默认地址
        mobile: String,//收件人手机号
        provinceSeqId: String,//省份id
        receiveName: String,//收件人名字
        regionSeqId: String,//地区Id
        seqId: String
    ) {
        initCommitLoadingUiStatus.value =
            InitCommitLoadingUiStatus(true)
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
                initCommitLoadingUiStatus.value =
                    InitCommitLoadingUiStatus(false)
                initCommitDataUiStatus.value =
                    InitCommitDataUiStatus(success = true)
            } catch (e: Throwable) {
                sendError(e)
                initCommitLoadingUiStatus.value =
                    InitCommitLoadingUiStatus(false)
                initCommitDataUiStatus.value =
                    InitCommitDataUiStatus(success = false)
            }
        }
    }

    /**
     * Each status class is replaced as a whole on every post, never mutated, so observers always
     * receive a new value.
     */
    data class InitLoadingUiStatus(
        val isLoading: Boolean = false
    )

    data class InitDataUiStatus(
        val success: Boolean = false,
        val data: ReceiveAddressVO? = null
    )

    data class InitCommitLoadingUiStatus(
        val isLoading: Boolean = false
    )

    data class InitCommitDataUiStatus(
        val success: Boolean = false
    )

    /**
     * The empty-list default lets failure states be posted without a null check in the observer.
     */
    data class AreaTreeUiStatus(
        val isSuccess: Boolean = false,
        val data: ArrayList<AreaTreeCell> = arrayListOf()
    )
}
