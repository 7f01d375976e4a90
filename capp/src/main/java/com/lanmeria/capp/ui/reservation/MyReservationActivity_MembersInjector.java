/*
 * Sets MyReservationActivity's mApi from a Provider<AppApis>, asking the provider once per
 * injectMembers call. The static injectMApi writes the package-visible field directly and can also
 * be called on its own.
 */
package com.lanmeria.capp.ui.reservation;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReservationActivity_MembersInjector implements MembersInjector<MyReservationActivity> {
  private final Provider<AppApis> mApiProvider;

  public MyReservationActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyReservationActivity> create(Provider<AppApis> mApiProvider) {
    return new MyReservationActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MyReservationActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MyReservationActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
