/*
 * Groups a mutable list of per-date Records with a star count and a date; all three may be null.
 */
package com.lanmeria.secretary.net.bean

data class SignRecordVO(
    var recordList: MutableList<Record>?,
    var recordStars: Int?,
    var recordDate:String?
)
