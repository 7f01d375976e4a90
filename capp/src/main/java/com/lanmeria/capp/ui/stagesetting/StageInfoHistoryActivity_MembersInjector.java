/*
 * Sets the activity's mApi field from a Provider: injectMembers takes one AppApis from the
 * provider on each call and assigns it through injectMApi, which can also be called directly. mApi
 * stays null until one of these runs, so this must happen before the activity calls loadData.
 */
package com.lanmeria.capp.ui.stagesetting;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageInfoHistoryActivity_MembersInjector
    implements MembersInjector<StageInfoHistoryActivity> {
  private final Provider<AppApis> mApiProvider;

  public StageInfoHistoryActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<StageInfoHistoryActivity> create(Provider<AppApis> mApiProvider) {
    return new StageInfoHistoryActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(StageInfoHistoryActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(StageInfoHistoryActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
