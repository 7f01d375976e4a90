/*
 * Supplies LogisticsFragment's mApi field from a Provider of AppApis: injectMembers asks the
 * provider for one instance per call and assigns it directly, which works because the field is
 * package-visible and this type shares its package.
 */
package com.lanmeria.capp.ui.logistics;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsFragment_MembersInjector implements MembersInjector<LogisticsFragment> {
  private final Provider<AppApis> mApiProvider;

  public LogisticsFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LogisticsFragment> create(Provider<AppApis> mApiProvider) {
    return new LogisticsFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LogisticsFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(LogisticsFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
