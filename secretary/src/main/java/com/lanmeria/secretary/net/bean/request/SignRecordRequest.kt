package com.lanmeria.secretary.net.bean.request

/**
 *  签到记录
 */
data class SignRecordRequest(
    var month: Int?,
    var year: Int?
)
