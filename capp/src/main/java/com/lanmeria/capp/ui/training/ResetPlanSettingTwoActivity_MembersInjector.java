/*
 * Sets the AppApis field of a ResetPlanSettingTwoActivity from a Provider. create wraps the
 * provider in an injector. injectMembers takes one AppApis from the provider on each call and
 * passes it to injectApis, which assigns instance.apis directly.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPlanSettingTwoActivity_MembersInjector implements MembersInjector<ResetPlanSettingTwoActivity> {
  private final Provider<AppApis> apisProvider;

  public ResetPlanSettingTwoActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<ResetPlanSettingTwoActivity> create(Provider<AppApis> apisProvider) {
    return new ResetPlanSettingTwoActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(ResetPlanSettingTwoActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(ResetPlanSettingTwoActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
