/*
 * Pairs a date string with a count for that date; both may be null.
 */
package com.lanmeria.secretary.net.bean

data class Record(
    var recordCount: Int?,
    var recordDate: String?
)
