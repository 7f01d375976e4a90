/*
 * Wraps three wear-time endpoints of the shared service. Each method awaits the call, runs check()
 * so an error code or a status other than 1 throws instead of returning, then hands back the
 * response data.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.WearStatusVo
import com.lanmeria.secretary.net.bean.request.WearDailyPauseReq
import com.lanmeria.secretary.net.check

class WearRepository {
    suspend fun getWearStatus(): WearStatusVo {
        val resp = Api.service.getWearStatus()
        resp.check()
        return resp.data
    }

    suspend fun pauseRecordsTime(wearDailyPauseReq: WearDailyPauseReq): Any? {
        val resp = Api.service.pauseRecordsTime(wearDailyPauseReq)
        resp.check()
        return resp.data
    }

    suspend fun startRecordsTime(): Any? {
        val resp = Api.service.startRecordsTime()
        resp.check()
        return resp.data
    }

}
