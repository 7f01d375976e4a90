/*
 * Fills UserVerifyCodeFragment's mApi. create wraps a Provider of AppApis, and each injectMembers
 * call takes one value from get() and assigns it through the static injectMApi. injectMApi writes
 * the package-private field directly and can also be called on its own.
 */
package com.lanmeria.capp.ui.login;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserVerifyCodeFragment_MembersInjector implements MembersInjector<UserVerifyCodeFragment> {
  private final Provider<AppApis> mApiProvider;

  public UserVerifyCodeFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<UserVerifyCodeFragment> create(Provider<AppApis> mApiProvider) {
    return new UserVerifyCodeFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(UserVerifyCodeFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(UserVerifyCodeFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
