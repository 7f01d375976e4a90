/*
 * Gathers file name, size, dimensions, method and timestamp, with both region IDs defaulting to
 * cn-shanghai and isAccelerate off.
 */
package com.lanmeria.secretary.net.bean.request

data class GetAliImagePathRequest(
    var fileName: String = "",
    var fileSize: Long = 0,
    var height: Int = 0,
    var isAccelerate: Boolean = false,
    var method: String = "",
    var syncRegionID: String = "cn-shanghai",
    var timeStamp: Long = 0,
    var uploadRegionID: String = "cn-shanghai",
    var width: Int = 0,
)
