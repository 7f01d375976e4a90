/*
 * Fetches one activity by IdDto through Api.service, calling check on the response before
 * returning its data.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.ActivityDto
import com.lanmeria.secretary.net.bean.request.IdDto
import com.lanmeria.secretary.net.check

class ActivityRepository {
    suspend fun getActivity(idDto: IdDto): ActivityDto {
        val result = Api.service.getActivity(idDto)
        result.check()
        return result.data
    }
}
