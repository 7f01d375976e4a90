/*
 * Adds the locally stored user token as an accountToken header to each request passing through
 * this interceptor, blocking the calling thread while the suspend lookup finishes.
 */
package com.lanmeria.secretary.net.interceptors

import com.lanmeria.secretary.data.UserLocalRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ParamsIntercept : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        var token: String = ""
        runBlocking {
           token = UserLocalRepository.getUserToken().toString()
        }

        //添加公共请求头
        val builder = chain.request().newBuilder()
        builder.addHeader("accountToken",token)

        return chain.proceed(builder.build())
    }
}
