/*
 * Supplies an OkHttp client builder by calling the module's provideOkHttpBuilder on each get(). It
 * needs no other providers, so it sits at the root of the client chain.
 */
package com.netease.nim.avchatkit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AvChatKitApiModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final AvChatKitApiModule module;

  public AvChatKitApiModule_ProvideOkHttpBuilderFactory(AvChatKitApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpBuilder(module);
  }

  public static AvChatKitApiModule_ProvideOkHttpBuilderFactory create(AvChatKitApiModule module) {
    return new AvChatKitApiModule_ProvideOkHttpBuilderFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder(AvChatKitApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBuilder());
  }
}
