/*
 * Data holder for wear status counts; every field is nullable, and createTime is kept as a String.
 */
package com.lanmeria.secretary.net.bean

data class WearStatusVo(
        var createTime: String?,
        var takeOffDuration: Int?,
        var pair: Int?,
        var recordTakeOffDuration: Int?,
        var remainingDay: Int?,
        var todayDuration: Int?,
        var day:Int?,
        var type: Int?,
        var wearStatus: Int?
)
