/*
 * Fills the fragment's mApi field from a Dagger Provider. injectMembers asks the provider for a
 * value on each call and writes it straight into the package-visible field, which is why that
 * field cannot be private.
 */
package com.lanmeria.capp.ui.diary;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryTimeKeepingFragment_MembersInjector implements MembersInjector<DiaryTimeKeepingFragment> {
  private final Provider<AppApis> mApiProvider;

  public DiaryTimeKeepingFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DiaryTimeKeepingFragment> create(Provider<AppApis> mApiProvider) {
    return new DiaryTimeKeepingFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DiaryTimeKeepingFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DiaryTimeKeepingFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
