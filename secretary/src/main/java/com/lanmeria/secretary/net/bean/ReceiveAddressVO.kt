/*
 * Describes one receiving address: the recipient, mobile, address text, names and seqIds for
 * province, city, region and country, and a default flag. Every field may be null.
 */
package com.lanmeria.secretary.net.bean

data class ReceiveAddressVO(
    var address: String?,
    var cityName: String?,
    var citySeqId: String?,
    var countryName: String?,
    var countrySeqId: String?,
    var isDefault: Boolean?,
    var mobile: String?,
    var provinceName: String?,
    var provinceSeqId: String?,
    var receiveName: String?,
    var regionName: String?,
    var regionSeqId: String?,
    var seqId: String?
)
