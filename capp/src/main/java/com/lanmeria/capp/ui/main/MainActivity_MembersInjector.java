/*
 * Sets MainActivity.mApi from a Provider: create wraps the provider, and injectMembers takes an
 * AppApis from it on each call and assigns it through injectMApi.
 */
package com.lanmeria.capp.ui.main;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppApis> mApiProvider;

  public MainActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppApis> mApiProvider) {
    return new MainActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection; whether it returns a shared AppApis depends on the
    // provider's scope.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MainActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
