/*
 * Fills TopicSquareActivity's mApi field: injectMembers takes one AppApis from the stored provider
 * per call and assigns it directly, so the field must stay non-private. create only wraps the
 * provider.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicSquareActivity_MembersInjector implements MembersInjector<TopicSquareActivity> {
  private final Provider<AppApis> mApiProvider;

  public TopicSquareActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<TopicSquareActivity> create(Provider<AppApis> mApiProvider) {
    return new TopicSquareActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(TopicSquareActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(TopicSquareActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
