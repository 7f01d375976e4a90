/*
 * Yields the OkHttp client builder from the module's provideOkHttpBuilder method, with no other
 * inputs. It is the first step of the client chain, and a null result throws NullPointerException.
 */
package com.netease.nim.uikit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class UiKitApiModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final UiKitApiModule module;

  public UiKitApiModule_ProvideOkHttpBuilderFactory(UiKitApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  /**
   * Only stores the module reference; no work happens until get().
   */
  public static UiKitApiModule_ProvideOkHttpBuilderFactory create(UiKitApiModule module) {
    return new UiKitApiModule_ProvideOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideOkHttpBuilder(UiKitApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder());
  }
}
