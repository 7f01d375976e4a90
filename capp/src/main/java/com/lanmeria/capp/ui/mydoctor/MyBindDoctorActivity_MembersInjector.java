/*
 * Injects MyBindDoctorActivity's dependencies for Dagger. injectMembers takes one AppApis from the
 * provider on each call and writes it straight into the activity's package-visible appApis field,
 * so that field must not become private.
 */
package com.lanmeria.capp.ui.mydoctor;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBindDoctorActivity_MembersInjector implements MembersInjector<MyBindDoctorActivity> {
  private final Provider<AppApis> appApisProvider;

  public MyBindDoctorActivity_MembersInjector(Provider<AppApis> appApisProvider) {
    this.appApisProvider = appApisProvider;
  }

  public static MembersInjector<MyBindDoctorActivity> create(Provider<AppApis> appApisProvider) {
    return new MyBindDoctorActivity_MembersInjector(appApisProvider);
  }

  @Override
  public void injectMembers(MyBindDoctorActivity instance) {
    injectAppApis(instance, appApisProvider.get());
  }

  public static void injectAppApis(MyBindDoctorActivity instance, AppApis appApis) {
    instance.appApis = appApis;
  }
}
