/*
 * Sets HospitalReservationActivity's mApi from a Provider<AppApis>: create wraps the provider, and
 * injectMembers asks it for a value and hands that to injectMApi.
 */
package com.lanmeria.capp.ui.reservation;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalReservationActivity_MembersInjector implements MembersInjector<HospitalReservationActivity> {
  private final Provider<AppApis> mApiProvider;

  public HospitalReservationActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HospitalReservationActivity> create(Provider<AppApis> mApiProvider) {
    return new HospitalReservationActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HospitalReservationActivity instance) {
    // Calls get once per injection, so whether activities share one AppApis depends on how the
    // provider is bound.
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the package-visible field directly and can also be called on its own.
   */
  public static void injectMApi(HospitalReservationActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
