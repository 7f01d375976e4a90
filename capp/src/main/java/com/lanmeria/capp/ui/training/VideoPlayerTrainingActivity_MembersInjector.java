/*
 * Dagger members injector that takes one AppApis from the provider and assigns it to
 * VideoPlayerTrainingActivity's package-visible apis field.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerTrainingActivity_MembersInjector implements MembersInjector<VideoPlayerTrainingActivity> {
  private final Provider<AppApis> apisProvider;

  public VideoPlayerTrainingActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<VideoPlayerTrainingActivity> create(Provider<AppApis> apisProvider) {
    return new VideoPlayerTrainingActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(VideoPlayerTrainingActivity instance) {
    // The provider is asked on every injectMembers call; injectApis then assigns directly, so apis
    // cannot be private.
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(VideoPlayerTrainingActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
