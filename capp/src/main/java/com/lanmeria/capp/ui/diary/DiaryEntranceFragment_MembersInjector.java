/*
 * Dagger members injector for DiaryEntranceFragment. It takes an AppApis from its provider and
 * assigns it to the fragment's mApi through the static injectMApi.
 */
package com.lanmeria.capp.ui.diary;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryEntranceFragment_MembersInjector implements MembersInjector<DiaryEntranceFragment> {
  private final Provider<AppApis> mApiProvider;

  public DiaryEntranceFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DiaryEntranceFragment> create(Provider<AppApis> mApiProvider) {
    return new DiaryEntranceFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DiaryEntranceFragment instance) {
    // The provider is read once per injection. Whether each call returns the same AppApis depends
    // on the provider's scope.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DiaryEntranceFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
