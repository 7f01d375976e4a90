/*
 * Wraps one nullable seqId, which defaults to an empty string rather than null.
 */
package com.lanmeria.secretary.net.bean.request

data class IdDto(var seqId: String? = "")
