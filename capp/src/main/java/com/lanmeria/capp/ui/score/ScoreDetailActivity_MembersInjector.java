/*
 * Dagger members injector for ScoreDetailActivity. It holds a Provider of AppApis, and
 * injectMembers takes one instance from it and writes it directly to the activity's mApi field.
 * That direct write from this class needs the field to be at least package-visible.
 */
package com.lanmeria.capp.ui.score;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreDetailActivity_MembersInjector implements MembersInjector<ScoreDetailActivity> {
  private final Provider<AppApis> mApiProvider;

  public ScoreDetailActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ScoreDetailActivity> create(Provider<AppApis> mApiProvider) {
    return new ScoreDetailActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ScoreDetailActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ScoreDetailActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
