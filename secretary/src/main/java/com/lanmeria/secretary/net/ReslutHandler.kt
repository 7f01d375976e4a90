/*
 * Turns a response envelope into pass or throw. Codes 401 and 402 raise TokenException, and any
 * other status that is not 1 raises ApiException, so true is the only return.
 */
package com.lanmeria.secretary.net

import com.lanmeria.secretary.net.bean.Result

/**
 * 检查请求结果
 */
fun <T> Result<T>.check(): Boolean {
    if (this.code == 401) {
        throw TokenException("Token失效")
    }
    if (this.code == 402) {
        throw TokenException("权限不够")
    }
    if (this.status != 1) {
        throw ApiException(this.msg?.takeIf { it.isNotBlank() } ?: "未知错误")
    }
    return true
}

@JvmName("checkResult")
fun <T> check(result: Result<T>) = result.check()
