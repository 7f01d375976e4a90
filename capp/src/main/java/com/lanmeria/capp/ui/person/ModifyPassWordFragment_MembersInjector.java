/*
 * Fills ModifyPassWordFragment.mApi from a Provider<AppApis>. injectMembers asks the provider for
 * a value on each call and hands it to the static injectMApi, which can also set the field on a
 * given instance directly.
 */
package com.lanmeria.capp.ui.person;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPassWordFragment_MembersInjector implements MembersInjector<ModifyPassWordFragment> {
  private final Provider<AppApis> mApiProvider;

  public ModifyPassWordFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ModifyPassWordFragment> create(Provider<AppApis> mApiProvider) {
    return new ModifyPassWordFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ModifyPassWordFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ModifyPassWordFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
