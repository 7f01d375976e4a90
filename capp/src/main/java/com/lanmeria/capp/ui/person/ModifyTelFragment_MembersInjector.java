/*
 * Fills ModifyTelFragment.mApi from a Provider<AppApis>. injectMembers asks the provider for a
 * value on each call and delegates to the static injectMApi, which sets the field on whatever
 * instance it is given.
 */
package com.lanmeria.capp.ui.person;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyTelFragment_MembersInjector implements MembersInjector<ModifyTelFragment> {
  private final Provider<AppApis> mApiProvider;

  public ModifyTelFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ModifyTelFragment> create(Provider<AppApis> mApiProvider) {
    return new ModifyTelFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ModifyTelFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ModifyTelFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
