/*
 * Sets ModifyDeliveryActivity's package-visible mApi field. injectMembers takes one AppApis from
 * the stored provider on each call and assigns it through the static injectMApi, which can also be
 * called directly.
 */
package com.lanmeria.capp.ui.delivery;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyDeliveryActivity_MembersInjector implements MembersInjector<ModifyDeliveryActivity> {
  private final Provider<AppApis> mApiProvider;

  public ModifyDeliveryActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ModifyDeliveryActivity> create(Provider<AppApis> mApiProvider) {
    return new ModifyDeliveryActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ModifyDeliveryActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(ModifyDeliveryActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
