/*
 * Dagger member injector for VideoFragment. Each injectMembers call takes an AppApis from the
 * provider and assigns it to the fragment's mApi field.
 */
package com.lanmeria.capp.ui.video;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<AppApis> mApiProvider;

  public VideoFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<AppApis> mApiProvider) {
    return new VideoFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // Calls provider.get() again on each injection; whether that returns a shared instance depends
    // on the provider's scope.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(VideoFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
