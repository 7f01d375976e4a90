/*
 * Puts the AppApis dependency into a FamilyFragment's mApi field for Dagger members injection.
 * Each injectMembers call asks the provider again, so the provider's scope decides whether
 * fragments share one instance.
 */
package com.lanmeria.capp.ui.family;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyFragment_MembersInjector implements MembersInjector<FamilyFragment> {
  private final Provider<AppApis> mApiProvider;

  public FamilyFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FamilyFragment> create(Provider<AppApis> mApiProvider) {
    return new FamilyFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(FamilyFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(FamilyFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
