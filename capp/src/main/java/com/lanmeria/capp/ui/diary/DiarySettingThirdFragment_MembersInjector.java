/*
 * Sets the fragment's package-visible mApi field from a Provider, asking the provider for a value
 * on each injectMembers call. The static injectMApi assigns a given instance directly, without a
 * provider.
 */
package com.lanmeria.capp.ui.diary;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiarySettingThirdFragment_MembersInjector implements MembersInjector<DiarySettingThirdFragment> {
  private final Provider<AppApis> mApiProvider;

  public DiarySettingThirdFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DiarySettingThirdFragment> create(Provider<AppApis> mApiProvider) {
    return new DiarySettingThirdFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DiarySettingThirdFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DiarySettingThirdFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
