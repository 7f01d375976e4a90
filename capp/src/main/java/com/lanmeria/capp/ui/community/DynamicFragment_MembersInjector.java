/*
 * Fills DynamicFragment's apis field from a provider: create wraps the provider, and injectMembers
 * asks it for an AppApis instance and writes it straight into the field, which needs package
 * access for that reason.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<AppApis> apisProvider;

  public DynamicFragment_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<DynamicFragment> create(Provider<AppApis> apisProvider) {
    return new DynamicFragment_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(DynamicFragment instance, AppApis apis) {
    instance.apis = apis;
  }
}
