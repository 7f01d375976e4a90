/*
 * Dagger members injector that sets TestActivity.mApi from a Provider of AppApis. injectMembers
 * asks the provider for an instance on every call. The static injectMApi assigns a ready AppApis
 * directly.
 */
package com.lanmeria.capp.ui;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<AppApis> mApiProvider;

  public TestActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<AppApis> mApiProvider) {
    return new TestActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(TestActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
