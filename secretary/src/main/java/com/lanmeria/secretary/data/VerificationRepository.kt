/*
 * Asks the server to send a verification code to a mobile number and returns the untyped data
 * after check.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.check
import com.lanmeria.secretary.net.bean.request.VerifyCodeRequest

class VerificationRepository {
  suspend fun getVerifyCode(mobile: String): Any {
    val result = Api.service.getVerification(VerifyCodeRequest(mobile))
    check(result)

    return result.data
  }
}
