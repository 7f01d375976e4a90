/*
 * Dagger members injector that sets AppointmentInfoActivity.mApi from a Provider of AppApis.
 * injectMembers fetches a fresh value from the provider on each call. The static injectMApi
 * assigns an AppApis that the caller already holds.
 */
package com.lanmeria.capp.ui.appointment;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentInfoActivity_MembersInjector implements MembersInjector<AppointmentInfoActivity> {
  private final Provider<AppApis> mApiProvider;

  public AppointmentInfoActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AppointmentInfoActivity> create(Provider<AppApis> mApiProvider) {
    return new AppointmentInfoActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AppointmentInfoActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(AppointmentInfoActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
