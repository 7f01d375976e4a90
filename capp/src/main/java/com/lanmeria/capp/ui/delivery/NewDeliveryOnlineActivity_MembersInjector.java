/*
 * Dagger members injector that writes the activity's mApi field, taking a value from the provider
 * on each injectMembers call.
 */
package com.lanmeria.capp.ui.delivery;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDeliveryOnlineActivity_MembersInjector implements MembersInjector<NewDeliveryOnlineActivity> {
  private final Provider<AppApis> mApiProvider;

  public NewDeliveryOnlineActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NewDeliveryOnlineActivity> create(Provider<AppApis> mApiProvider) {
    return new NewDeliveryOnlineActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NewDeliveryOnlineActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector instance.
   */
  public static void injectMApi(NewDeliveryOnlineActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
