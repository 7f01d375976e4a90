/*
 * Wraps a single mutable seqId string that defaults to empty.
 */
package com.lanmeria.secretary.net.bean.request

data class DeleteReceiveAddressRequest(
    var seqId: String = ""
)
