/*
 * Dagger members injector for ReplyDetailActivity. Each injectMembers call takes a value from the
 * AppApis provider and writes it into the activity's mApi field, which the activity's network
 * calls use.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyDetailActivity_MembersInjector implements MembersInjector<ReplyDetailActivity> {
  private final Provider<AppApis> mApiProvider;

  public ReplyDetailActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ReplyDetailActivity> create(Provider<AppApis> mApiProvider) {
    return new ReplyDetailActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ReplyDetailActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Assigns the field directly, which works only because mApi is not private.
   */
  public static void injectMApi(ReplyDetailActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
