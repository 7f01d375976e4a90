/*
 * Fills the mApi field of a FamilyDetailFragment from a Provider of AppApis, asking the provider
 * for a value once per injectMembers call.
 */
package com.lanmeria.capp.ui.family;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyDetailFragment_MembersInjector
    implements MembersInjector<FamilyDetailFragment> {
  private final Provider<AppApis> mApiProvider;

  public FamilyDetailFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FamilyDetailFragment> create(Provider<AppApis> mApiProvider) {
    return new FamilyDetailFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(FamilyDetailFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the package-private mApi field directly, which only works because this class is in the
   * same package as the fragment.
   */
  public static void injectMApi(FamilyDetailFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
