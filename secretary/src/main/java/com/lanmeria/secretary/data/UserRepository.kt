/*
 * Wraps the account endpoints: each method builds a request, sends it through Api.service, passes
 * the result to check, and returns its data field. Passwords are MD5-hashed with Encryption before
 * sending, so only the digest reaches the server. Login and registration requests also carry a
 * fixed client version string and the device brand, model and OS release read from Build.
 */
package com.lanmeria.secretary.data

import android.os.Build
import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.check
import com.lanmeria.secretary.net.bean.BackVo
import com.lanmeria.secretary.net.bean.LoginVO
import com.lanmeria.secretary.net.bean.request.LoginRequest
import com.lanmeria.secretary.net.bean.request.ResetPasswordRequest
import com.lanmeria.secretary.net.bean.request.SaveAccountRequest
import com.lanmeria.secretary.net.bean.request.VerificationLoginRequest
import com.lanmeria.secretary.utils.Encryption

class UserRepository {

    suspend fun loginWithPassword(mobile: String, userPasswd: String): LoginVO {
        val encodeUserPasswd = Encryption.md5(userPasswd)
        val result = Api.service.loginWithPassword(
            LoginRequest(mobile, encodeUserPasswd, "5.0.1", deviceBrand = Build.BRAND, deviceModel = Build.MODEL, deviceOs = "android", deviceOsVersion = Build.VERSION.RELEASE)
        )
        // check runs before data is read, so the payload is returned only after the response has
        // been examined.
        check(result)
        return result.data
    }

    suspend fun verifyCodeLogin(mobile: String, code: String): LoginVO {
        val result = Api.service.verificationLogin(
            VerificationLoginRequest(mobile, code, "5.0.1", deviceBrand = Build.BRAND, deviceModel = Build.MODEL, deviceOs = "android", deviceOsVersion = Build.VERSION.RELEASE)
        )
        check(result)
        return result.data
    }

    suspend fun register(mobile: String, passwd: String, code: String, patientName: String?, patientCode: String?): BackVo {
        val encodePasswd = Encryption.md5(passwd)
        // A null patient name or patient code is sent as an empty string.
        val result = Api.service.saveAccount(
            SaveAccountRequest(
                mobile,
                encodePasswd,
                code,
                "5.0.1",
                deviceBrand = Build.BRAND,
                deviceModel = Build.MODEL,
                deviceOs = "android",
                deviceOsVersion = Build.VERSION.RELEASE,
                patientName = patientName ?: "",
                patientSn = patientCode ?: ""
            )
        )
        check(result)
        return result.data
    }

    /**
     * Sends the new password's digest and the code, but no version or device fields.
     */
    suspend fun resetPasswd(mobile: String, passwd: String, code: String): Any {
        val encodePasswd = Encryption.md5(passwd)
        val result = Api.service.resetPassword(ResetPasswordRequest(mobile, encodePasswd, code))
        check(result)
        return result.data
    }

}
