/*
 * Performs Dagger member injection for PlanSettingTwoActivity: create wraps an AppApis provider,
 * and each injectMembers call asks that provider for an instance and stores it in the activity's
 * apis field through injectApis.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanSettingTwoActivity_MembersInjector implements MembersInjector<PlanSettingTwoActivity> {
  private final Provider<AppApis> apisProvider;

  public PlanSettingTwoActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<PlanSettingTwoActivity> create(Provider<AppApis> apisProvider) {
    return new PlanSettingTwoActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(PlanSettingTwoActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(PlanSettingTwoActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
