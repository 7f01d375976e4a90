/*
 * Supplies the OkHttpClient by passing a builder from builderProvider to ApiModule.provideClient.
 * The static method lets a caller that already holds a builder skip the provider.
 */
package com.lanmeria.capp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ApiModule_ProvideClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is added to whichever builder the provider returns on this call.
    return provideClient(module, builderProvider.get());
  }

  public static ApiModule_ProvideClientFactory create(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ApiModule_ProvideClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideClient(ApiModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(builder));
  }
}
