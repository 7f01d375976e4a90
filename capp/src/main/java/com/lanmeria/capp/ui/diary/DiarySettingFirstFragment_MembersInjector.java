/*
 * Dagger member injector that fills the mApi field of DiarySettingFirstFragment. injectMembers
 * takes an AppApis from the held provider and passes it to the static injectMApi, which assigns
 * it.
 */
package com.lanmeria.capp.ui.diary;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiarySettingFirstFragment_MembersInjector implements MembersInjector<DiarySettingFirstFragment> {
  private final Provider<AppApis> mApiProvider;

  public DiarySettingFirstFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DiarySettingFirstFragment> create(Provider<AppApis> mApiProvider) {
    return new DiarySettingFirstFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DiarySettingFirstFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly from this class, so mApi must be visible within the package rather
   * than private.
   */
  public static void injectMApi(DiarySettingFirstFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
