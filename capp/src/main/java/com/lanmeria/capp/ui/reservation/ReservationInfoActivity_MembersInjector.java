/*
 * Dagger members injector that fills `ReservationInfoActivity.apis`. `injectMembers` takes a value
 * from the provider on each call and passes it to the static `injectApis`, which writes the
 * package-visible field directly. That is why the field cannot be private.
 */
package com.lanmeria.capp.ui.reservation;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationInfoActivity_MembersInjector
    implements MembersInjector<ReservationInfoActivity> {
  private final Provider<AppApis> apisProvider;

  public ReservationInfoActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<ReservationInfoActivity> create(Provider<AppApis> apisProvider) {
    return new ReservationInfoActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(ReservationInfoActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(ReservationInfoActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
