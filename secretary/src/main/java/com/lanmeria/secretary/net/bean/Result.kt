/*
 * Wraps a payload of type T with code, status, msg, success and extra data.
 */
package com.lanmeria.secretary.net.bean

import java.io.Serializable

data class Result<T>(
    val code: Int,
    val extData: Any?,
    val msg: String?,
    val status: Int,
    val success: Boolean,
    val data: T
): Serializable
