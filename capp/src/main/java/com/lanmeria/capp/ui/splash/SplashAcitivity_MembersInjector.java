/*
 * Fills SplashAcitivity's @Inject field from a Provider. injectMembers takes one AppApis from the
 * provider on each call and passes it to injectMApi, which assigns the package-visible mApi field
 * directly.
 */
package com.lanmeria.capp.ui.splash;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashAcitivity_MembersInjector implements MembersInjector<SplashAcitivity> {
  private final Provider<AppApis> mApiProvider;

  public SplashAcitivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SplashAcitivity> create(Provider<AppApis> mApiProvider) {
    return new SplashAcitivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SplashAcitivity instance) {
    // A new get() on each injection, so whether instances are shared depends on the provider
    // supplied to create.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(SplashAcitivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
