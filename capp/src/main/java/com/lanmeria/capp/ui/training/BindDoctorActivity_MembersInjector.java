/*
 * Copies an AppApis value into BindDoctorActivity.appApis. injectMembers asks the provider for a
 * value on each call and hands it to the static injectAppApis, which writes the field directly, so
 * the field must stay non-private.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindDoctorActivity_MembersInjector implements MembersInjector<BindDoctorActivity> {
  private final Provider<AppApis> appApisProvider;

  public BindDoctorActivity_MembersInjector(Provider<AppApis> appApisProvider) {
    this.appApisProvider = appApisProvider;
  }

  public static MembersInjector<BindDoctorActivity> create(Provider<AppApis> appApisProvider) {
    return new BindDoctorActivity_MembersInjector(appApisProvider);
  }

  @Override
  public void injectMembers(BindDoctorActivity instance) {
    injectAppApis(instance, appApisProvider.get());
  }

  public static void injectAppApis(BindDoctorActivity instance, AppApis appApis) {
    instance.appApis = appApis;
  }
}
