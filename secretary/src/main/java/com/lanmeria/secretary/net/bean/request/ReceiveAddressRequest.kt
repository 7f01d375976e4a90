package com.lanmeria.secretary.net.bean.request

/**
 * description ： 收件地址查询
 */
data class ReceiveAddressRequest(
    var seqId: String = "",
)
