/*
 * Sets DeliveryEntranceFragment.mApi from a Provider: create or the constructor stores the
 * provider, and each injectMembers call takes one value from it and hands it to the static
 * injectMApi, which assigns the field directly.
 */
package com.lanmeria.capp.ui.delivery;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryEntranceFragment_MembersInjector implements MembersInjector<DeliveryEntranceFragment> {
  private final Provider<AppApis> mApiProvider;

  public DeliveryEntranceFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DeliveryEntranceFragment> create(Provider<AppApis> mApiProvider) {
    return new DeliveryEntranceFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DeliveryEntranceFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DeliveryEntranceFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
