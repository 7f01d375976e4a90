/*
 * Sets AddDiaryTopicActivity's mApi field from a Provider of AppApis. injectMembers asks the
 * provider for an instance on each call and passes it to injectMApi, which assigns the field
 * directly, so mApi cannot be private.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddDiaryTopicActivity_MembersInjector implements MembersInjector<AddDiaryTopicActivity> {
  private final Provider<AppApis> mApiProvider;

  public AddDiaryTopicActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AddDiaryTopicActivity> create(Provider<AppApis> mApiProvider) {
    return new AddDiaryTopicActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AddDiaryTopicActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(AddDiaryTopicActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
