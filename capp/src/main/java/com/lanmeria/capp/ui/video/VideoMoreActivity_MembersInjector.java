/*
 * Supplies VideoMoreActivity's apis field: Dagger's MembersInjector contract calls injectMembers,
 * which takes one AppApis from the provider and stores it through injectApis.
 */
package com.lanmeria.capp.ui.video;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the provider rather than an instance, so each injectMembers call asks it afresh.
 */
public final class VideoMoreActivity_MembersInjector implements MembersInjector<VideoMoreActivity> {
  private final Provider<AppApis> apisProvider;

  public VideoMoreActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<VideoMoreActivity> create(Provider<AppApis> apisProvider) {
    return new VideoMoreActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(VideoMoreActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  /**
   * Writes the field directly, so apis must stay non-private and in this package.
   */
  public static void injectApis(VideoMoreActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
