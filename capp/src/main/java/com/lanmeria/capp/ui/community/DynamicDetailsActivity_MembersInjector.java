/*
 * Sets DynamicDetailsActivity's apis field from an AppApis provider. injectMembers takes a value
 * from the provider on each call and hands it to the static injectApis, which does the assignment
 * and can also be called directly.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailsActivity_MembersInjector implements MembersInjector<DynamicDetailsActivity> {
  private final Provider<AppApis> apisProvider;

  public DynamicDetailsActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<DynamicDetailsActivity> create(Provider<AppApis> apisProvider) {
    return new DynamicDetailsActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(DynamicDetailsActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(DynamicDetailsActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
