/*
 * Sets the activity's API field from a Dagger provider. injectMembers takes a value from the
 * provider on each call and hands it to injectMApi. injectMApi can also be called directly with an
 * instance that is already obtained, and it performs the single field assignment.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryDetailActivity_MembersInjector implements MembersInjector<DiaryDetailActivity> {
  private final Provider<AppApis> mApiProvider;

  public DiaryDetailActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DiaryDetailActivity> create(Provider<AppApis> mApiProvider) {
    return new DiaryDetailActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DiaryDetailActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DiaryDetailActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
