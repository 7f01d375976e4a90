/*
 * Dagger member injector for EditPersonFragment. It holds an AppApis provider, and on each
 * injectMembers call it takes an instance from that provider and assigns it to the fragment's mApi
 * field. The static create and injectMApi let callers build the injector, or set the field
 * directly.
 */
package com.lanmeria.capp.ui.person;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonFragment_MembersInjector implements MembersInjector<EditPersonFragment> {
  private final Provider<AppApis> mApiProvider;

  public EditPersonFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<EditPersonFragment> create(Provider<AppApis> mApiProvider) {
    return new EditPersonFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(EditPersonFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(EditPersonFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
