/*
 * Injects the AppApis field of StatisticsActivity from a Provider: create builds the injector, and
 * each run of injectMembers calls get on the provider and assigns the result straight to mApi
 * through injectMApi.
 */
package com.lanmeria.capp.ui.statistics;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<AppApis> mApiProvider;

  public StatisticsActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<StatisticsActivity> create(Provider<AppApis> mApiProvider) {
    return new StatisticsActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(StatisticsActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
