/*
 * Wraps the receive-address endpoints of Api.service as suspend calls. Each method builds a
 * request object from its arguments where one is needed, runs check() on the whole response, and
 * then returns only its data field. The class holds no state, so its methods may be called in any
 * order.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.AddressVO
import com.lanmeria.secretary.net.bean.ReceiveAddressVO
import com.lanmeria.secretary.net.bean.request.DeleteReceiveAddressRequest
import com.lanmeria.secretary.net.bean.request.ReceiveAddressRequest
import com.lanmeria.secretary.net.bean.request.SaveOrUpdateAddressRequest
import com.lanmeria.secretary.net.check

class AddressRepository {

    suspend fun getReceiveAddressList(): ArrayList<AddressVO> =
        Api.service.getReceiveAddressList().also { it.check() }.data

    suspend fun getReceiveAddress(seqId: String): ReceiveAddressVO =
        Api.service.getReceiveAddress(ReceiveAddressRequest(seqId)).also { it.check() }.data

    /**
     * The nine arguments go positionally into SaveOrUpdateAddressRequest, so this parameter order
     * must match that constructor. Swapping two String fields would still compile.
     */
    suspend fun saveReceiveAddress(
        address: String,
        citySeqId: String,
        countrySeqId: String,
        isDefault: Boolean,
        mobile: String,
        provinceSeqId: String,
        receiveName: String,
        regionSeqId: String,
        seqId: String
    ) = Api.service.saveReceiveAddress(
        SaveOrUpdateAddressRequest(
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
    ).also { it.check() }.data

    /**
     * Builds exactly the request that saveReceiveAddress builds; the two methods differ only in
     * which service endpoint receives it.
     */
    suspend fun updateReceiveAddress(
        address: String,
        citySeqId: String,
        countrySeqId: String,
        isDefault: Boolean,
        mobile: String,
        provinceSeqId: String,
        receiveName: String,
        regionSeqId: String,
        seqId: String
    ) = Api.service.updateReceiveAddress(
        SaveOrUpdateAddressRequest(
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
    ).also { it.check() }.data


    /**
     * The data is typed Any, so callers get nothing usable beyond check() having run on the
     * response.
     */
    suspend fun deleteReceiveAddress(seqId: String): Any =
        Api.service.deleteReceiveAddress(
            DeleteReceiveAddressRequest(seqId)
        ).also { it.check() }.data
}
