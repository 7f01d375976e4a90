/*
 * Produces an OkHttp client by pulling a builder from its provider and handing it to the module's
 * provideClient. The factory keeps the module and provider it was created with and calls the
 * module again on each get().
 */
package com.netease.nim.avchatkit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AvChatKitApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final AvChatKitApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public AvChatKitApiModule_ProvideClientFactory(AvChatKitApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, builderProvider.get());
  }

  public static AvChatKitApiModule_ProvideClientFactory create(AvChatKitApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new AvChatKitApiModule_ProvideClientFactory(module, builderProvider);
  }

  /**
   * Null from the module is rejected with a NullPointerException, so a missing client fails here
   * and not later during the Retrofit setup.
   */
  public static OkHttpClient provideClient(AvChatKitApiModule instance,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(builder));
  }
}
