/*
 * Sets the appApis field of a TrainingHomeActivity. create wraps a Provider<AppApis> in an
 * injector, and injectMembers gets one AppApis from that provider on each call and passes it to
 * injectAppApis, which assigns the field directly.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingHomeActivity_MembersInjector implements MembersInjector<TrainingHomeActivity> {
  private final Provider<AppApis> appApisProvider;

  public TrainingHomeActivity_MembersInjector(Provider<AppApis> appApisProvider) {
    this.appApisProvider = appApisProvider;
  }

  public static MembersInjector<TrainingHomeActivity> create(Provider<AppApis> appApisProvider) {
    return new TrainingHomeActivity_MembersInjector(appApisProvider);
  }

  @Override
  public void injectMembers(TrainingHomeActivity instance) {
    injectAppApis(instance, appApisProvider.get());
  }

  public static void injectAppApis(TrainingHomeActivity instance, AppApis appApis) {
    instance.appApis = appApis;
  }
}
