/*
 * Supplies a Retrofit builder by calling the module's provideRetrofitBuilder on each get(). It
 * needs no other providers and feeds the Retrofit factory alongside the client.
 */
package com.netease.nim.avchatkit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AvChatKitApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final AvChatKitApiModule module;

  public AvChatKitApiModule_ProvideRetrofitBuilderFactory(AvChatKitApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static AvChatKitApiModule_ProvideRetrofitBuilderFactory create(AvChatKitApiModule module) {
    return new AvChatKitApiModule_ProvideRetrofitBuilderFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static Retrofit.Builder provideRetrofitBuilder(AvChatKitApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
