/*
 * Wires the network chain for the chat kit API. An OkHttp builder becomes a client, and a Retrofit
 * builder plus that client becomes a Retrofit instance. That instance produces the service
 * returned by avChatKitAppApis(). The builder collects a module and an app component, both
 * required, and the constructor runs initialize() once to set up every provider. Each provider is
 * wrapped in DoubleCheck, so every link is created lazily on first request and then reused for the
 * component's lifetime.
 */
package com.netease.nim.avchatkit.dagger.component;

import com.netease.nim.avchatkit.dagger.module.AvChatKitApiModule;
import com.netease.nim.avchatkit.dagger.module.AvChatKitApiModule_ProvideAppRetrofitFactory;
import com.netease.nim.avchatkit.dagger.module.AvChatKitApiModule_ProvideAppServiceFactory;
import com.netease.nim.avchatkit.dagger.module.AvChatKitApiModule_ProvideClientFactory;
import com.netease.nim.avchatkit.dagger.module.AvChatKitApiModule_ProvideOkHttpBuilderFactory;
import com.netease.nim.avchatkit.dagger.module.AvChatKitApiModule_ProvideRetrofitBuilderFactory;
import com.netease.nim.avchatkit.dagger.module.AvChatKitAppApis;
import com.lanmeria.common.app.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAvChatKitApiComponent implements AvChatKitApiComponent {
  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AvChatKitAppApis> provideAppServiceProvider;

  private final DaggerAvChatKitApiComponent avChatKitApiComponent = this;

  private DaggerAvChatKitApiComponent(AvChatKitApiModule avChatKitApiModuleParam,
      AppComponent appComponentParam) {
    initialize(avChatKitApiModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields it depends on when create() runs. A
   * provider must therefore be assigned before any factory that uses it, and swapping two
   * assignments would hand a null provider into the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AvChatKitApiModule avChatKitApiModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes, so the client factory below gets the same OkHttp builder instance
    // every time it asks this provider.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(
            AvChatKitApiModule_ProvideOkHttpBuilderFactory.create(avChatKitApiModuleParam));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            AvChatKitApiModule_ProvideRetrofitBuilderFactory.create(avChatKitApiModuleParam));
    this.provideClientProvider =
        DoubleCheck.provider(
            AvChatKitApiModule_ProvideClientFactory.create(avChatKitApiModuleParam, provideOkHttpBuilderProvider));
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            AvChatKitApiModule_ProvideAppRetrofitFactory.create(avChatKitApiModuleParam, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideAppServiceProvider =
        DoubleCheck.provider(
            AvChatKitApiModule_ProvideAppServiceFactory.create(avChatKitApiModuleParam, provideAppRetrofitProvider));
  }

  /**
   * The first call builds the whole chain from the OkHttp builder up, and later calls return the
   * same cached service.
   */
  @Override
  public AvChatKitAppApis avChatKitAppApis() {
    return provideAppServiceProvider.get();
  }

  public static final class Builder {
    private AvChatKitApiModule avChatKitApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder avChatKitApiModule(AvChatKitApiModule avChatKitApiModule) {
      this.avChatKitApiModule = Preconditions.checkNotNull(avChatKitApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the app component was never set, since
     * the setters already reject null.
     */
    public AvChatKitApiComponent build() {
      Preconditions.checkBuilderRequirement(avChatKitApiModule, AvChatKitApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAvChatKitApiComponent(avChatKitApiModule, appComponent);
    }
  }
}
