/*
 * Sets DiaryFragment's mApi field from an AppApis provider. injectMembers takes a value from the
 * provider on each call and assigns it through the static injectMApi, which can also be called
 * directly with an instance already in hand.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryFragment_MembersInjector implements MembersInjector<DiaryFragment> {
  private final Provider<AppApis> mApiProvider;

  public DiaryFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DiaryFragment> create(Provider<AppApis> mApiProvider) {
    return new DiaryFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DiaryFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DiaryFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
