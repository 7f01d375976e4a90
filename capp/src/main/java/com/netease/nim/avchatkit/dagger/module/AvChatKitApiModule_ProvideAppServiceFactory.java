/*
 * Turns the Retrofit instance from its provider into the chat kit service object by calling the
 * module's provideAppService. Each get() asks the provider again, so the same instance comes back
 * only when a caching provider, such as the component's DoubleCheck wrapper, is in front.
 */
package com.netease.nim.avchatkit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AvChatKitApiModule_ProvideAppServiceFactory implements Factory<AvChatKitAppApis> {
  private final AvChatKitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AvChatKitApiModule_ProvideAppServiceFactory(AvChatKitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AvChatKitAppApis get() {
    return provideAppService(module, retrofitProvider.get());
  }

  public static AvChatKitApiModule_ProvideAppServiceFactory create(AvChatKitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AvChatKitApiModule_ProvideAppServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null instead of passing null on.
   */
  public static AvChatKitAppApis provideAppService(AvChatKitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(retrofit));
  }
}
