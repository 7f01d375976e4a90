/*
 * Holds one identified address as mutable fields that default to null: contact person, mobile and
 * telephone, the street address, and a name plus seq id for country, province, city, region and
 * town.
 */
package com.lanmeria.secretary.widget.address

data class AddressIdentifyVO(
    var address: String? = null,
    var cityName: String? = null,
    var citySeqId: String? = null,
    var countryName: String? = null,
    var countrySeqId: String? = null,
    var mobile: String? = null,
    var person: String? = null,
    var provinceName: String? = null,
    var provinceSeqId: String? = null,
    var regionName: String? = null,
    var regionSeqId: String? = null,
    var telePhone: String? = null,
    var townName: String? = null,
    var townSeqId: String? = null
)
