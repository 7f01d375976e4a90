/*
 * Holds one address: recipient, mobile, street, default flag, and a name/seqId pair for each area
 * level.
 */
package com.lanmeria.secretary.net.bean

/**
 * All thirteen fields are nullable with no defaults, so every constructor call must pass each one.
 */
data class AddressVO(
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
