/*
 * Holds the account profile fields for an update request: birthday, location and category IDs,
 * head image path, mobile, name and sex.
 */
package com.lanmeria.secretary.net.bean.request

/**
 * Every property defaults to null, so a caller can set just the fields it changes and leave the
 * rest null.
 */
data class UpdateAccountRequest(
    var birthday: String? = null,
    var citySeqId: String? = null,
    var correctStageCategorySeqId: String? = null,
    var correctTargetCategorySeqId: String? = null,
    var countrySeqId: String? = null,
    var ossHeadPath: String? = null,
    var mobile: String? = null,
    var name: String? = null,
    var provinceSeqId: String? = null,
    var regionSeqId: String? = null,
    var seqId: String? = null,
    var sex: Int? = null
)
