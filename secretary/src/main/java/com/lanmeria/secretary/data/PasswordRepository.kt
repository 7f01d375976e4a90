/*
 * Wraps three account calls: password change, mobile reset and Android version lookup. Each sends
 * a request through Api.service and returns the data of the response after check().
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.VersionControlVo
import com.lanmeria.secretary.net.bean.request.EditPasswordRequest
import com.lanmeria.secretary.net.bean.request.ResetMobileRequest
import com.lanmeria.secretary.net.bean.request.VersionControlReq
import com.lanmeria.secretary.net.check
import com.lanmeria.secretary.utils.Encryption

/**
 * Both password fields are MD5-hashed with Encryption before sending. In restMobile, a null mobile
 * or code is sent as an empty string.
 */
class PasswordRepository {
    /*
     *修改密码
     */
    suspend fun editPassword(
        password: String,
        confirmPassword: String
    ): Any? =
        Api.service.editPassword(
            EditPasswordRequest(
                Encryption.md5(password),
                Encryption.md5(
                    confirmPassword
                )
            )
        ).also { it.check() }.data

    /*
     *重置手机
     */
    suspend fun restMobile(
        mobile: String?,
        code: String?
    ): Any? = Api.service.restMobile(ResetMobileRequest(mobile ?: "", code ?: "")).also { it.check() }.data


    /*
     *获取app更新信息
     */
    suspend fun  getAndroidNewVersion(
        req: VersionControlReq
    ): VersionControlVo? = Api.service.getAndroidNewVersion(req).also { it.check() }.data

}
