/*
 * Builds the single Retrofit service that repositories reach through Api.service. On first access
 * it creates an OkHttp client with the timeouts and ParamsIntercept, binds it to the base URL from
 * UrlLocal with Gson conversion, and returns the generated LanmeriaService.
 */
package com.lanmeria.secretary.net

import com.lanmeria.secretary.net.interceptors.ParamsIntercept
import com.lanmeria.secretary.net.services.LanmeriaService
import com.lanmeria.secretary.utils.hosts.UrlLocal
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {

    /**
     * SYNCHRONIZED lazy makes concurrent first callers share one build, so only one client and
     * connection pool ever exist.
     */
    val service: LanmeriaService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        build()
    }

    private fun build(): LanmeriaService {

        val okHttpBuilder = OkHttpClient.Builder()
        // 设置超时
        okHttpBuilder.connectTimeout(10, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(20, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(20, TimeUnit.SECONDS)
        okHttpBuilder.addInterceptor(ParamsIntercept())

        val okHttpClient = okHttpBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        // 设置地址
        retrofitBuilder.baseUrl(UrlLocal.getUrl("BASE_API_1"))
        // 添加Converter.Factory
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofitBuilder.client(okHttpClient)

        val retrofit = retrofitBuilder.build()

        return retrofit.create(LanmeriaService::class.java)
    }
}
