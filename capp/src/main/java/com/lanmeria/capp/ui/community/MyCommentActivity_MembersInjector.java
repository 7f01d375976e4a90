/*
 * Supplies MyCommentActivity's mApi field from a Provider of AppApis: the constructor or create
 * stores the provider, and each injectMembers call takes one value from it and writes it into the
 * field through injectMApi.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentActivity_MembersInjector implements MembersInjector<MyCommentActivity> {
  private final Provider<AppApis> mApiProvider;

  public MyCommentActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyCommentActivity> create(Provider<AppApis> mApiProvider) {
    return new MyCommentActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MyCommentActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MyCommentActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
