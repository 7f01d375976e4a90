/*
 * Sets the activity's API field from a provider: create wraps the provider, and injectMembers
 * takes one AppApis from it and stores it through injectMApi.
 */
package com.lanmeria.capp.ui.stagesetting;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageSettingActivity_MembersInjector implements MembersInjector<StageSettingActivity> {
  private final Provider<AppApis> mApiProvider;

  public StageSettingActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<StageSettingActivity> create(Provider<AppApis> mApiProvider) {
    return new StageSettingActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(StageSettingActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, so mApi cannot be made private in the activity.
   */
  public static void injectMApi(StageSettingActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
