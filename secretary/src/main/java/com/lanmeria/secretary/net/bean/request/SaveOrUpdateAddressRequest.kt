package com.lanmeria.secretary.net.bean.request

/**
 * 新增、修改地址
 */
data class SaveOrUpdateAddressRequest(
    var address: String?,
    var citySeqId: String?,
    var countrySeqId: String?,
    var isDefault: Boolean?,
    var mobile: String?,
    var provinceSeqId: String?,
    var receiveName: String?,
    var regionSeqId: String?,
    var seqId: String?
)
