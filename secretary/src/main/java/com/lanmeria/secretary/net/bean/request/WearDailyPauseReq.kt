/*
 * Holds a nullable take-off duration and reason code for pausing daily wear.
 */
package com.lanmeria.secretary.net.bean.request

data class WearDailyPauseReq(
    var takeOffDuration: Int? = null,
    var reason: Int? = null
)
