/*
 * Dagger bindings that chain into one Retrofit service: an OkHttp builder with a 10 s connect
 * timeout and 20 s read and write timeouts, the client built from it, a new Retrofit builder,
 * Retrofit with Gson conversion and RxJava2 call adapters, and the AvChatKitAppApis proxy. Each
 * binding carries the GlobalApis scope, so a component of that scope makes each object once. The
 * base URL is read from UrlLocal when Retrofit is built, so the hosts must be loaded by then or
 * the fixed default host is used.
 */
package com.netease.nim.avchatkit.dagger.module;

import com.lanmeria.common.dagger.GlobalApis;
import com.lanmeria.common.util.Utils;
import com.lanmeria.common.util.hosts.UrlLocal;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AvChatKitApiModule {

    @GlobalApis
    @Provides
    public OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
    }

    @GlobalApis
    @Provides
    public OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    @GlobalApis
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @GlobalApis
    @Provides
    public Retrofit provideAppRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Retrofit rejects a base URL whose path does not end in a slash, so the stored BASE_API_1
        // value must end with one.
        return builder.baseUrl(UrlLocal.getInstance(Utils.getContext()).getUrl(UrlLocal.BASE_API_1))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @GlobalApis
    @Provides
    public AvChatKitAppApis provideAppService(Retrofit retrofit) {
        return retrofit.create(AvChatKitAppApis.class);
    }
}
