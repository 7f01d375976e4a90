/*
 * Builds the HTTP stack behind the AppApis interface as a chain of providers: an OkHttp builder
 * with timeouts, a client made from it that adds the token header, a Retrofit on that client with
 * Gson and RxJava 2 adapters, and the AppApis proxy created from that Retrofit. Each provider
 * takes the previous one's product as its parameter, so Dagger resolves them in that order.
 */
package com.lanmeria.capp.dagger.module;

import com.lanmeria.capp.module.GlobalApis;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.UserStatusUtils;
import com.lanmeria.common.util.Utils;
import com.lanmeria.common.util.hosts.UrlLocal;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit service. Every request carries the login token in the accountToken header:
 * the doctor's userToken while the user status is doctor, else the patient's token.
 */
@Module
public class ApiModule {

    @GlobalApis
    @Provides
    public OkHttpClient.Builder provideOkHttpBuilder() {
        // Connecting may take up to 10 s, and each read or write may wait up to 20 s before the
        // call fails.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
    }

    @GlobalApis
    @Provides
    public OkHttpClient provideClient(OkHttpClient.Builder builder) {
        // The interceptor runs on every call made through this client. It reads the token when the
        // request is sent, not when the client is built, so a later login or status change takes
        // effect without a new client.
        return builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String token = UserStatusUtils.getUserStatus() == UserStatusUtils.USER_STATUS_DOCTOR
                        ? TokenUtils.getUserToken() : TokenUtils.getToken();
                Request request = chain.request();
                // With no token, the request goes out unchanged.
                if (!Strings.isNullOrEmpty(token)) {
                    // header() replaces any accountToken value already on the request instead of
                    // adding a second one.
                    request = request.newBuilder().header("accountToken", token).build();
                }
                return chain.proceed(request);
            }
        }).build();
    }

    @GlobalApis
    @Provides
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @GlobalApis
    @Provides
    public Retrofit provideAppRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // The base URL is looked up only here, so every request keeps going to this host until a
        // new Retrofit is built.
        return builder.baseUrl(UrlLocal.getInstance(Utils.getContext()).getUrl(UrlLocal.BASE_API_1))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @GlobalApis
    @Provides
    public AppApis provideAppService(Retrofit retrofit) {
        // create returns a proxy that turns each AppApis method call into an HTTP request through
        // the Retrofit above.
        return retrofit.create(AppApis.class);
    }
}
