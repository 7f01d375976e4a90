/*
 * Fills the fragment's mApi field from a provider. Each injectMembers call fetches an AppApis
 * instance from the provider and assigns it through the static injectMApi. injectMApi can also be
 * called directly with any AppApis value.
 */
package com.lanmeria.capp.ui.login;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeFragment_MembersInjector implements MembersInjector<VerifyCodeFragment> {
  private final Provider<AppApis> mApiProvider;

  public VerifyCodeFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<VerifyCodeFragment> create(Provider<AppApis> mApiProvider) {
      return new VerifyCodeFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(VerifyCodeFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(VerifyCodeFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
