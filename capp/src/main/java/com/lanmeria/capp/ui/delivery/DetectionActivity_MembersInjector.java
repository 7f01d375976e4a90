/*
 * Supplies a DetectionActivity with its AppApis: injectMembers reads the provider and writes the
 * value straight into the activity's mApi field, so that field must not be private.
 */
package com.lanmeria.capp.ui.delivery;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectionActivity_MembersInjector implements MembersInjector<DetectionActivity> {
  private final Provider<AppApis> mApiProvider;

  public DetectionActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DetectionActivity> create(Provider<AppApis> mApiProvider) {
    return new DetectionActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DetectionActivity instance) {
    // The provider is asked at each injection, not once in the constructor.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DetectionActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
