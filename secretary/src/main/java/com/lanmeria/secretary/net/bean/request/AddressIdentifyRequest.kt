/*
 * Carries a content string and an integer type, which default to empty and 1.
 */
package com.lanmeria.secretary.net.bean.request

data class AddressIdentifyRequest(
    val content: String = "",
    val type: Int = 1,
)
