/*
 * Supplies ResetFragment's mApi field: injectMembers takes one AppApis from the provider on each
 * call and assigns it through the static injectMApi, which writes the package-private field
 * directly.
 */
package com.lanmeria.capp.ui.login;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetFragment_MembersInjector implements MembersInjector<ResetFragment> {
  private final Provider<AppApis> mApiProvider;

  public ResetFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ResetFragment> create(Provider<AppApis> mApiProvider) {
    return new ResetFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ResetFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ResetFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
