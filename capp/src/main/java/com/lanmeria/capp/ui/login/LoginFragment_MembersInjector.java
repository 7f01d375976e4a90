/*
 * Sets LoginFragment's mApi from a Provider of AppApis: injectMembers asks the provider for an
 * instance on each call and assigns it through injectMApi. Because the assignment is a direct
 * field write, mApi must stay non-private and in this package.
 */
package com.lanmeria.capp.ui.login;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  private final Provider<AppApis> mApiProvider;

  public LoginFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AppApis> mApiProvider) {
    return new LoginFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(LoginFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
