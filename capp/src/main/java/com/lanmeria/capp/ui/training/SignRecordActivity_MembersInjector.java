/*
 * Sets the mApi field of a SignRecordActivity. create wraps a Provider<AppApis>, and injectMembers
 * takes one AppApis from it per call and passes it to injectMApi, which assigns the field
 * directly.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignRecordActivity_MembersInjector implements MembersInjector<SignRecordActivity> {
  private final Provider<AppApis> mApiProvider;

  public SignRecordActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SignRecordActivity> create(Provider<AppApis> mApiProvider) {
    return new SignRecordActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SignRecordActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(SignRecordActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
