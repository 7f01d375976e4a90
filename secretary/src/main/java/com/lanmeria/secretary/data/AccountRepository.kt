/*
 * Wraps the account fetch and update calls on Api.service. Each method calls check on the response
 * before it returns the response's data field to the caller.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.AccountBO
import com.lanmeria.secretary.net.bean.request.UpdateAccountRequest
import com.lanmeria.secretary.net.check

class AccountRepository {
    suspend fun getAccount(): AccountBO {
        val result = Api.service.getAccount()
        result.check()
        return result.data
    }
    suspend fun updateAccount(updateAccountRequest: UpdateAccountRequest): Any? {
        val result = Api.service.updateAccount(updateAccountRequest)
        result.check()
        return result.data
    }
}
