/*
 * Dagger members injector for NewDeliveryImageActivity: each injectMembers call takes one AppApis
 * from the provider and assigns it to the activity's mApi field. The static injectMApi does the
 * same assignment with an instance passed in directly.
 */
package com.lanmeria.capp.ui.delivery;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDeliveryImageActivity_MembersInjector implements MembersInjector<NewDeliveryImageActivity> {
  private final Provider<AppApis> mApiProvider;

  public NewDeliveryImageActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NewDeliveryImageActivity> create(Provider<AppApis> mApiProvider) {
    return new NewDeliveryImageActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NewDeliveryImageActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(NewDeliveryImageActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
