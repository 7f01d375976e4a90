/*
 * Wires the UI kit network stack: an OkHttp builder becomes a client, the client and a Retrofit
 * builder yield a Retrofit instance, and Retrofit yields the UiKitAppApis service. Builder
 * collects the module and the app component, build() checks that both are set, and the constructor
 * runs initialize() to link the providers. Each object is created lazily on first request and then
 * reused for the life of this component.
 */
package com.netease.nim.uikit.dagger.component;

import com.netease.nim.uikit.dagger.module.UiKitApiModule;
import com.netease.nim.uikit.dagger.module.UiKitApiModule_ProvideAppRetrofitFactory;
import com.netease.nim.uikit.dagger.module.UiKitApiModule_ProvideAppServiceFactory;
import com.netease.nim.uikit.dagger.module.UiKitApiModule_ProvideClientFactory;
import com.netease.nim.uikit.dagger.module.UiKitApiModule_ProvideOkHttpBuilderFactory;
import com.netease.nim.uikit.dagger.module.UiKitApiModule_ProvideRetrofitBuilderFactory;
import com.netease.nim.uikit.dagger.module.UiKitAppApis;
import com.lanmeria.common.app.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerUiKitApiComponent implements UiKitApiComponent {
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<UiKitAppApis> provideAppServiceProvider;

  private final DaggerUiKitApiComponent uiKitApiComponent = this;

  private DaggerUiKitApiComponent(UiKitApiModule uiKitApiModuleParam,
      AppComponent appComponentParam) {

    initialize(uiKitApiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UiKitApiModule uiKitApiModuleParam,
                          final AppComponent appComponentParam) {
    // Every binding is wrapped in DoubleCheck, so repeated uiKitAppApis() calls get the same
    // service, client and Retrofit from this component instead of new ones.
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(UiKitApiModule_ProvideRetrofitBuilderFactory.create(uiKitApiModuleParam));
    this.provideOkHttpBuilderProvider = DoubleCheck.provider(UiKitApiModule_ProvideOkHttpBuilderFactory.create(uiKitApiModuleParam));
    // The OkHttp builder provider must be assigned on the line above, because create() captures
    // the field's current value. Swapping these lines would pass null and fail on the first get().
    this.provideClientProvider = DoubleCheck.provider(UiKitApiModule_ProvideClientFactory.create(uiKitApiModuleParam, provideOkHttpBuilderProvider));
    this.provideAppRetrofitProvider = DoubleCheck.provider(UiKitApiModule_ProvideAppRetrofitFactory.create(uiKitApiModuleParam, provideRetrofitBuilderProvider, provideClientProvider));
    // Assigned last because it reads the Retrofit provider. The first get() pulls the whole chain:
    // Retrofit builder, OkHttp builder, client, Retrofit, then the service.
    this.provideAppServiceProvider = DoubleCheck.provider(UiKitApiModule_ProvideAppServiceFactory.create(uiKitApiModuleParam, provideAppRetrofitProvider));
  }

  @Override
  public UiKitAppApis uiKitAppApis() {
    return provideAppServiceProvider.get();
  }

  public static final class Builder {
    private UiKitApiModule uiKitApiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder uiKitApiModule(UiKitApiModule uiKitApiModule) {
      this.uiKitApiModule = Preconditions.checkNotNull(uiKitApiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if uiKitApiModule(...) or appComponent(...) was never called.
     */
    public UiKitApiComponent build() {
      Preconditions.checkBuilderRequirement(uiKitApiModule, UiKitApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUiKitApiComponent(uiKitApiModule, appComponent);
    }
  }
}
