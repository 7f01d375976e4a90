/*
 * Dagger members injector for ScoreActivity. It keeps a Provider of AppApis, and on each
 * injectMembers call it takes one instance and assigns it straight to the activity's mApi field. A
 * direct assignment from this class needs that field to be at least package-visible.
 */
package com.lanmeria.capp.ui.score;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreActivity_MembersInjector implements MembersInjector<ScoreActivity> {
  private final Provider<AppApis> mApiProvider;

  public ScoreActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ScoreActivity> create(Provider<AppApis> mApiProvider) {
    return new ScoreActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ScoreActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ScoreActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
