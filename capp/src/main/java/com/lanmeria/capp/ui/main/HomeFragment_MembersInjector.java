/*
 * Copies an AppApis from a Provider into HomeFragment.mApi. create wraps the provider,
 * injectMembers fetches a value on each call, and injectMApi performs the field store.
 */
package com.lanmeria.capp.ui.main;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AppApis> mApiProvider;

  public HomeFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AppApis> mApiProvider) {
    return new HomeFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is queried once for each injected instance.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(HomeFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
