package com.lanmeria.secretary.net.bean.request

/**
 * description ：修改密码
 */
data class ResetPasswordRequest(
    /**
     * ：手机号
     */
    var mobile: String = "",

    /**
     * 密码
     */
    var password: String = "",

    /**
     * 验证码
     */
    var code: String = ""

)
