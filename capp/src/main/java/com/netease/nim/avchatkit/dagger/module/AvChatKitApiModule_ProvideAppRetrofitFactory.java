/*
 * Supplies a Retrofit instance by fetching a Retrofit builder and an OkHttp client from their
 * providers and passing both to the module's provideAppRetrofit. Its get() pulls values from both
 * providers on each call, so whether they are reused depends on how the component wraps those
 * providers.
 */
package com.netease.nim.avchatkit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AvChatKitApiModule_ProvideAppRetrofitFactory implements Factory<Retrofit> {
  private final AvChatKitApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AvChatKitApiModule_ProvideAppRetrofitFactory(AvChatKitApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAppRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static AvChatKitApiModule_ProvideAppRetrofitFactory create(AvChatKitApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new AvChatKitApiModule_ProvideAppRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Static entry point that takes ready values instead of providers. It throws a
   * NullPointerException if the module method returns null.
   */
  public static Retrofit provideAppRetrofit(AvChatKitApiModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRetrofit(builder, client));
  }
}
