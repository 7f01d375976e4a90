/*
 * Holds password and confirmPassword strings, and nothing here checks that they match.
 */
package com.lanmeria.secretary.net.bean.request

data class EditPasswordRequest(
    var password: String = "",
    var confirmPassword: String = ""
)
