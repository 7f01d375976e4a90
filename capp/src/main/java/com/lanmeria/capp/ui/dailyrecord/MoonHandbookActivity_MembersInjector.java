/*
 * Dagger injector that fills MoonHandbookActivity.mApi with an AppApis instance taken from a
 * Provider each time injectMembers runs.
 */
package com.lanmeria.capp.ui.dailyrecord;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoonHandbookActivity_MembersInjector
    implements MembersInjector<MoonHandbookActivity> {
  private final Provider<AppApis> mApiProvider;

  public MoonHandbookActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MoonHandbookActivity> create(Provider<AppApis> mApiProvider) {
    return new MoonHandbookActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MoonHandbookActivity instance) {
    // Calls get() on every injection, so the provider decides whether instances are shared.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MoonHandbookActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
