/*
 * Dagger-generated implementation of ApiComponent that links the ApiModule factories into a chain
 * of providers: OkHttp builder to client, then Retrofit builder plus client to Retrofit, then
 * Retrofit to AppApis. An instance can only be created through Builder, which requires both the
 * module and the AppComponent before build().
 */
package com.lanmeria.capp.dagger.component;

import com.lanmeria.capp.dagger.module.ApiModule;
import com.lanmeria.capp.dagger.module.ApiModule_ProvideAppRetrofitFactory;
import com.lanmeria.capp.dagger.module.ApiModule_ProvideAppServiceFactory;
import com.lanmeria.capp.dagger.module.ApiModule_ProvideClientFactory;
import com.lanmeria.capp.dagger.module.ApiModule_ProvideOkHttpBuilderFactory;
import com.lanmeria.capp.dagger.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.common.app.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<AppApis> provideAppServiceProvider;

  private final DaggerApiComponent apiComponent = this;

  private DaggerApiComponent(ApiModule apiModuleParam, AppComponent appComponentParam) {

    initialize(apiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers are assigned in dependency order, because each factory captures the provider
   * fields it needs at creation time, and a later-assigned field would be captured as null.
   * DoubleCheck makes each one lazy and cached, so each object is created at most once per
   * component instance.
   */
  private void initialize(final ApiModule apiModuleParam, final AppComponent appComponentParam) {
    this.provideRetrofitBuilderProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(apiModuleParam));
    this.provideOkHttpBuilderProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpBuilderFactory.create(apiModuleParam));
    this.provideClientProvider = DoubleCheck.provider(ApiModule_ProvideClientFactory.create(apiModuleParam, provideOkHttpBuilderProvider));
    this.provideAppRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideAppRetrofitFactory.create(apiModuleParam, provideRetrofitBuilderProvider, provideClientProvider));
    this.provideAppServiceProvider = DoubleCheck.provider(ApiModule_ProvideAppServiceFactory.create(apiModuleParam, provideAppRetrofitProvider));
  }

  @Override
  public AppApis appApis() {
    // The first call runs the whole chain, from OkHttp builder up to AppApis. Later calls return
    // the same cached AppApis.
    return provideAppServiceProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails immediately with a NullPointerException instead of failing later at
     * build().
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either required input was never set, build() throws an IllegalStateException naming the
     * missing class.
     */
    public ApiComponent build() {
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerApiComponent(apiModule, appComponent);
    }
  }
}
