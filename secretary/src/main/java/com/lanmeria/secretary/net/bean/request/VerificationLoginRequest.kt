/*
 * Groups the mobile number and login code with app version and device details for a code-based
 * login request.
 */
package com.lanmeria.secretary.net.bean.request

data class VerificationLoginRequest(
    var mobile: String = "",
    var code: String = "",
    var appVersion: String = "",
    var deviceBrand: String = "",
    var deviceModel: String = "",
    var deviceOs: String = "",
    var deviceOsVersion: String = ""
)
