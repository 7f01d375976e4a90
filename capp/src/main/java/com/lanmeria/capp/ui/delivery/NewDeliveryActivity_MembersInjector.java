/*
 * Sets the AppApis field of NewDeliveryActivity from a Dagger provider; injectMembers asks the
 * provider for a new value on each call.
 */
package com.lanmeria.capp.ui.delivery;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDeliveryActivity_MembersInjector
    implements MembersInjector<NewDeliveryActivity> {
  private final Provider<AppApis> mApiProvider;

  public NewDeliveryActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NewDeliveryActivity> create(Provider<AppApis> mApiProvider) {
    return new NewDeliveryActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NewDeliveryActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, which works because mApi has package visibility in the same
   * package.
   */
  public static void injectMApi(NewDeliveryActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
