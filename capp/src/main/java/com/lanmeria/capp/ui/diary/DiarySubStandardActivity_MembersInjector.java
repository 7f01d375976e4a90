/*
 * Sets the activity's package-visible mApi field from a Provider, asking the provider for a value
 * on each injectMembers call. The static injectMApi assigns a given instance directly, without a
 * provider.
 */
package com.lanmeria.capp.ui.diary;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiarySubStandardActivity_MembersInjector implements MembersInjector<DiarySubStandardActivity> {
  private final Provider<AppApis> mApiProvider;

  public DiarySubStandardActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DiarySubStandardActivity> create(Provider<AppApis> mApiProvider) {
    return new DiarySubStandardActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DiarySubStandardActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DiarySubStandardActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
