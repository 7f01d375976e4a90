/*
 * Fills in CommentDetailActivity's mApi field: each injectMembers call takes one AppApis from the
 * provider and assigns it directly. That works because the field is package-visible and this class
 * is in the same package.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailActivity_MembersInjector implements MembersInjector<CommentDetailActivity> {
  private final Provider<AppApis> mApiProvider;

  public CommentDetailActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<CommentDetailActivity> create(Provider<AppApis> mApiProvider) {
    return new CommentDetailActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(CommentDetailActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(CommentDetailActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
