/*
 * Copies an AppApis taken from a Provider into AccountFragment.mApi. create wraps the provider,
 * injectMembers asks it for a value on each call, and the static injectMApi does the plain field
 * store.
 */
package com.lanmeria.capp.ui.main;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<AppApis> mApiProvider;

  public AccountFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<AppApis> mApiProvider) {
    return new AccountFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // get() runs once per injection, so whether separate fragments share one AppApis depends on
    // how the provider is scoped.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(AccountFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
