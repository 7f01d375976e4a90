/*
 * Dagger members injector that takes one AppApis from the provider and assigns it directly to
 * VideoListActivity's package-visible mApi field.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements MembersInjector<VideoListActivity> {
  private final Provider<AppApis> mApiProvider;

  public VideoListActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<VideoListActivity> create(Provider<AppApis> mApiProvider) {
    return new VideoListActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(VideoListActivity instance) {
    // Asks the provider on every call, so whether the same AppApis instance comes back depends on
    // the provider.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(VideoListActivity instance, AppApis mApi) {
    // Direct assignment needs mApi to be non-private.
    instance.mApi = mApi;
  }
}
