/*
 * Sets the activity's mApi field from a Provider of AppApis. injectMembers asks the provider for
 * an instance on every call, so scoping decides whether activities share one AppApis.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTrainingHomeActivity_MembersInjector implements MembersInjector<NewTrainingHomeActivity> {
  private final Provider<AppApis> mApiProvider;

  public NewTrainingHomeActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NewTrainingHomeActivity> create(Provider<AppApis> mApiProvider) {
    return new NewTrainingHomeActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NewTrainingHomeActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why mApi cannot be private.
   */
  public static void injectMApi(NewTrainingHomeActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
