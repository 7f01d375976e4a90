/*
 * Supplies a Retrofit instance by taking a Retrofit builder and an OkHttp client from their
 * providers and passing both to the module's provideAppRetrofit method. create() is used when the
 * graph is wired, get() runs on each request, and the static method accepts both inputs directly.
 */
package com.netease.nim.uikit.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class UiKitApiModule_ProvideAppRetrofitFactory implements Factory<Retrofit> {
  private final UiKitApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public UiKitApiModule_ProvideAppRetrofitFactory(UiKitApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call, so any reuse of the result depends on how the caller
    // wrapped this factory.
    return provideAppRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static UiKitApiModule_ProvideAppRetrofitFactory create(UiKitApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new UiKitApiModule_ProvideAppRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideAppRetrofit(UiKitApiModule instance, Retrofit.Builder builder, OkHttpClient client) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRetrofit(builder, client));
  }
}
