/*
 * Supplies MidFeedbackActivity with its AppApis. Each injectMembers call takes one instance from
 * the provider and writes it into the activity's mApi field. create and the constructor only store
 * the provider, so nothing is fetched until injection runs.
 */
package com.lanmeria.capp.ui.mydoctor;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MidFeedbackActivity_MembersInjector implements MembersInjector<MidFeedbackActivity> {
  private final Provider<AppApis> mApiProvider;

  public MidFeedbackActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MidFeedbackActivity> create(Provider<AppApis> mApiProvider) {
    return new MidFeedbackActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MidFeedbackActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes straight into the package-visible mApi field, so this class must stay in the activity's
   * package.
   */
  public static void injectMApi(MidFeedbackActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
