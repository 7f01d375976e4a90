/*
 * Supplies a Retrofit to the injection graph by calling ApiModule.provideAppRetrofit. The builder
 * and client come from their own providers, which get asks afresh on every call. The static
 * provideAppRetrofit does the same work for callers that already hold both inputs.
 */
package com.lanmeria.capp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAppRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideAppRetrofitFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAppRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideAppRetrofitFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideAppRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideAppRetrofit(ApiModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // checkNotNullFromProvides throws if the module method returned null, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRetrofit(builder, client));
  }
}
