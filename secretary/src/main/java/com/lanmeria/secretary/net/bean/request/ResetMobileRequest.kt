package com.lanmeria.secretary.net.bean.request

/**
 * description ：修改手机号
 */
data class ResetMobileRequest(
    /**
     * ：手机号
     */
    var mobile: String = "",

    /**
     * 验证码
     */
    var code: String = ""

)
