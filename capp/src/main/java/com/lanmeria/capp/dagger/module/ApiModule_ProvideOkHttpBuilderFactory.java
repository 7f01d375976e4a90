/*
 * Supplies the timeout-configured OkHttp builder by calling ApiModule.provideOkHttpBuilder. It
 * needs no other inputs.
 */
package com.lanmeria.capp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static ApiModule_ProvideOkHttpBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(ApiModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder());
  }
}
