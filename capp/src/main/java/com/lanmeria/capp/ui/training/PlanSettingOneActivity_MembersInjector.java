/*
 * Sets the activity's apis field from a Provider of AppApis. injectMembers gets an instance on
 * each call, and create is a static factory for the same injector.
 */
package com.lanmeria.capp.ui.training;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanSettingOneActivity_MembersInjector implements MembersInjector<PlanSettingOneActivity> {
  private final Provider<AppApis> apisProvider;

  public PlanSettingOneActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<PlanSettingOneActivity> create(Provider<AppApis> apisProvider) {
    return new PlanSettingOneActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(PlanSettingOneActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so apis cannot be made private.
   */
  public static void injectApis(PlanSettingOneActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
