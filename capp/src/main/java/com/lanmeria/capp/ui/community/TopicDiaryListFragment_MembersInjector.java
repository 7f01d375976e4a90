/*
 * Fills TopicDiaryListFragment.mApi with an AppApis taken from the given Provider. injectMembers
 * asks the provider for a value on each call and hands it to injectMApi, which assigns the
 * package-visible field directly.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDiaryListFragment_MembersInjector
    implements MembersInjector<TopicDiaryListFragment> {
  private final Provider<AppApis> mApiProvider;

  public TopicDiaryListFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<TopicDiaryListFragment> create(Provider<AppApis> mApiProvider) {
    return new TopicDiaryListFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(TopicDiaryListFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(TopicDiaryListFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
