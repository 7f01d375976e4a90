package com.lanmeria.secretary.net.bean.request

/**
 * description ：登录请求参数model
 */
data class LoginRequest(
    /**
     * ：账号
     */
    var mobile: String = "",

    /**
     * 密码
     */
    var password: String = "",

    /**
     * App版本号
     */
    var appVersion: String = "",

    /**
     * 设备品牌
     */
    var deviceBrand: String = "",

    /**
     * 设备型号
     */
    var deviceModel: String = "",

    /**
     * 设备操作系统
     */
    var deviceOs: String = "",

    /**
     * 设备操作系统版本
     */
    var deviceOsVersion: String = ""
)
