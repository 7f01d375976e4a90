/*
 * Supplies a Retrofit builder by calling ApiModule.provideRetrofitBuilder. It has no inputs, and
 * get returns whatever the module method returns.
 */
package com.lanmeria.capp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static ApiModule_ProvideRetrofitBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(ApiModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
