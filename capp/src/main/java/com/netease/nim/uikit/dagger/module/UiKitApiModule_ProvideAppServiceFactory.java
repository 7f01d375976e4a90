/*
 * Turns a Retrofit instance into the UiKitAppApis service. get() fetches Retrofit from its
 * provider and hands it to the module's provideAppService method, which must not return null.
 */
package com.netease.nim.uikit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UiKitApiModule_ProvideAppServiceFactory implements Factory<UiKitAppApis> {
  private final UiKitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UiKitApiModule_ProvideAppServiceFactory(UiKitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UiKitAppApis get() {
    // Retrofit is fetched here rather than in the constructor, so the Retrofit chain is built only
    // when the service is first requested.
    return provideAppService(module, retrofitProvider.get());
  }

  public static UiKitApiModule_ProvideAppServiceFactory create(UiKitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UiKitApiModule_ProvideAppServiceFactory(module, retrofitProvider);
  }

  public static UiKitAppApis provideAppService(UiKitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(retrofit));
  }
}
