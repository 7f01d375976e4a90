/*
 * Produces the OkHttp client by taking a builder from its provider and letting the module's
 * provideClient method finish it. A null result throws NullPointerException.
 */
package com.netease.nim.uikit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UiKitApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final UiKitApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public UiKitApiModule_ProvideClientFactory(UiKitApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder provider is asked again on each call; in DaggerUiKitApiComponent it is wrapped
    // in DoubleCheck, so the same builder instance comes back.
    return provideClient(module, builderProvider.get());
  }

  public static UiKitApiModule_ProvideClientFactory create(UiKitApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new UiKitApiModule_ProvideClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideClient(UiKitApiModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(builder));
  }
}
