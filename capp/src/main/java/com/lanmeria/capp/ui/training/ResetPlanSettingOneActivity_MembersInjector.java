/*
 * Performs Dagger member injection for ResetPlanSettingOneActivity: create wraps an AppApis
 * provider, and each injectMembers call takes one instance from that provider and stores it in the
 * activity's apis field through injectApis.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPlanSettingOneActivity_MembersInjector implements MembersInjector<ResetPlanSettingOneActivity> {
  private final Provider<AppApis> apisProvider;

  public ResetPlanSettingOneActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<ResetPlanSettingOneActivity> create(Provider<AppApis> apisProvider) {
    return new ResetPlanSettingOneActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(ResetPlanSettingOneActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(ResetPlanSettingOneActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
