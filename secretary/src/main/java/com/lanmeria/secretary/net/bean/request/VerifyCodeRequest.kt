/*
 * Carries the single mobile number field of a verification code request.
 */
package com.lanmeria.secretary.net.bean.request

data class VerifyCodeRequest(
    var mobile: String = ""
)
