/*
 * Dagger members injector for DiaryAdornDetailActivity. It takes an AppApis from its provider and
 * writes it into the activity's mApi field. injectMembers delegates to the static injectMApi,
 * which does the plain assignment.
 */
package com.lanmeria.capp.ui.diary;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryAdornDetailActivity_MembersInjector implements MembersInjector<DiaryAdornDetailActivity> {
  private final Provider<AppApis> mApiProvider;

  public DiaryAdornDetailActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DiaryAdornDetailActivity> create(Provider<AppApis> mApiProvider) {
    return new DiaryAdornDetailActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DiaryAdornDetailActivity instance) {
    // Calls the provider once per injection. Whether that returns a shared instance depends on the
    // provider's scope.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DiaryAdornDetailActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
