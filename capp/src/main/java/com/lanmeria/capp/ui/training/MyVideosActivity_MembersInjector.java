/*
 * Copies an AppApis value into MyVideosActivity.mApi. injectMembers asks the provider for a value
 * on each call and passes it to the static injectMApi, which writes the field directly, so mApi
 * cannot be private.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyVideosActivity_MembersInjector implements MembersInjector<MyVideosActivity> {
  private final Provider<AppApis> mApiProvider;

  public MyVideosActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyVideosActivity> create(Provider<AppApis> mApiProvider) {
    return new MyVideosActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MyVideosActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MyVideosActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
