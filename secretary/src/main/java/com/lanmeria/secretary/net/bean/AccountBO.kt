/*
 * Holds one account record of 36 properties covering the person, location, device, session and
 * category identifiers. Every property is a nullable var, so a record can be created partly filled
 * with nulls and changed in place later.
 */
package com.lanmeria.secretary.net.bean

/**
 * No parameter has a default, so callers must pass all 36 values, even when they are null. The
 * generated equals, hashCode, toString and copy cover every property. sex is the only Int and isT0
 * the only Boolean; all others are String.
 */
data class AccountBO (
        var ageStageCategorySeqId: String?,
        var appVersion: String?,
        var birthday: String?,
        var caseMainSeqId: String?,
        var cityLevelCategorySeqId: String?,
        var cityName: String?,
        var citySeqId: String?,
        var constellationCategorySeqId: String?,
        var correctStageCategorySeqId: String?,
        var correctTargetCategorySeqId: String?,
        var correctStageCategoryName: String?,
        var correctTargetCategoryName: String?,
        var countryName: String?,
        var countrySeqId: String?,
        var createUserSeqId: String?,
        var deviceBrand: String?,
        var deviceModel: String?,
        var deviceOs: String?,
        var deviceOsVersion: String?,
        var expireTime: String?,
        var source: String?,
        var ossHeadPath: String?,
        var loginTime: String?,
        var mobile: String?,
        var name: String?,
        var password: String?,
        var provinceName: String?,
        var provinceSeqId: String?,
        var regionName: String?,
        var regionSeqId: String?,
        var seqId: String?,
        var sex: Int?,
        var status: String?,
        var token: String?,
        var updateUserSeqId: String?,
        var isT0: Boolean?
)
