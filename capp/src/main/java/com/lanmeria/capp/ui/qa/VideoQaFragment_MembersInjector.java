/*
 * Supplies VideoQaFragment with its AppApis dependency. create wraps a Provider, and each
 * injectMembers call asks that provider for a value and writes it into the fragment's mApi field.
 */
package com.lanmeria.capp.ui.qa;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoQaFragment_MembersInjector implements MembersInjector<VideoQaFragment> {
  private final Provider<AppApis> mApiProvider;

  public VideoQaFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<VideoQaFragment> create(Provider<AppApis> mApiProvider) {
    return new VideoQaFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(VideoQaFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, so mApi must be visible to classes in this package.
   */
  public static void injectMApi(VideoQaFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
