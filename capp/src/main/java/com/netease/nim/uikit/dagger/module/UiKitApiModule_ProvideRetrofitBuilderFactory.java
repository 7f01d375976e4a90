/*
 * Yields the Retrofit builder from the module's provideRetrofitBuilder method, with no other
 * inputs. The Retrofit factory combines it with the client, and a null result throws
 * NullPointerException.
 */
package com.netease.nim.uikit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class UiKitApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final UiKitApiModule module;

  public UiKitApiModule_ProvideRetrofitBuilderFactory(UiKitApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  /**
   * Only stores the module reference; no work happens until get().
   */
  public static UiKitApiModule_ProvideRetrofitBuilderFactory create(UiKitApiModule module) {
    return new UiKitApiModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(UiKitApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
