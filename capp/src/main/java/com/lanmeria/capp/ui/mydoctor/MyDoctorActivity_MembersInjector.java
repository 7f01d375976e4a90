/*
 * Dagger member injector for MyDoctorActivity. It keeps a provider of AppApis, and on each
 * injectMembers call it takes an instance from that provider and writes it straight into the
 * activity's appApis field. The static create and injectAppApis let callers build the injector, or
 * set the field without one.
 */
package com.lanmeria.capp.ui.mydoctor;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDoctorActivity_MembersInjector implements MembersInjector<MyDoctorActivity> {
  private final Provider<AppApis> appApisProvider;

  public MyDoctorActivity_MembersInjector(Provider<AppApis> appApisProvider) {
    this.appApisProvider = appApisProvider;
  }

  public static MembersInjector<MyDoctorActivity> create(Provider<AppApis> appApisProvider) {
    return new MyDoctorActivity_MembersInjector(appApisProvider);
  }

  @Override
  public void injectMembers(MyDoctorActivity instance) {
    // The provider is asked again on every call, so whether two injections share one AppApis
    // depends on how the provider is bound.
    injectAppApis(instance, appApisProvider.get());
  }

  public static void injectAppApis(MyDoctorActivity instance, AppApis appApis) {
    instance.appApis = appApis;
  }
}
