/*
 * Holds one login record as a mutable data class: account and password values, token, addresses,
 * times, a login count and flags for permissions and login modes.
 */
package com.lanmeria.secretary.net.bean

/**
 * Only the four Boolean flags defaulting to false can be left out; callers must pass every other
 * field, even if only as null.
 */
data class LoginVO(
    var account: String?,
    var againPassword: String?,
    var appId: Int?,
    var cip: String?,
    var code: String?,
    var expireTime: String?,
    var ip: String?,
    var isDisable: Boolean?,
    var isJumpInternational: Boolean?,
    var isSingleLogin: Boolean?,
    var loginCount: Int?,
    var loginTime: String?,
    var oldPassword: String?,
    var password: String?,
    var pwdUpdateTime: String?,
    var source: String?,
    var subType: Int?,
    var token: String?,
    var type: Int?,
    var userSeqId: String?,
    var isPerfect: Boolean?,
    var isHasLevel2Permission: Boolean = false,
    var fullName: String?,//姓名
    var isFingerPrintLogin: Boolean = false, //指纹登陆
    var isGestureLogin: Boolean = false,//手势登陆
    var fpErrMsg: String?,//异常
    var isCaseTransactionQuery: Boolean = false//案例流转查询权限
)
