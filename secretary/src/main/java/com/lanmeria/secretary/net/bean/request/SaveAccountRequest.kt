package com.lanmeria.secretary.net.bean.request

/**
 *  注册账号 Request
 */
data class SaveAccountRequest(
    var mobile: String = "",
    var password: String = "",
    var code: String = "",
    var appVersion: String = "",
    var deviceBrand: String = "",
    var deviceModel: String = "",
    var deviceOs: String = "",
    var deviceOsVersion: String = "",
    var patientName: String = "",
    var patientSn: String = "")
