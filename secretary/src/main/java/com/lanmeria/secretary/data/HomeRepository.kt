/*
 * Fetches the home page data from the API, passes the response through check(), then returns its
 * data, which may be null.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.HomeModelVo
import com.lanmeria.secretary.net.check

class HomeRepository {
    /*
     *获取首页信息
     */
    suspend fun getHome(): HomeModelVo? = Api.service.getHome().also { it.check() }.data
}
