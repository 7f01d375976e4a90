/*
 * Fills the activity's apis field from a Provider: create wraps the provider, and injectMembers
 * takes one AppApis instance per call and assigns it through injectApis, which writes the
 * package-visible field directly.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicEditActivity_MembersInjector implements MembersInjector<DynamicEditActivity> {
  private final Provider<AppApis> apisProvider;

  public DynamicEditActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<DynamicEditActivity> create(Provider<AppApis> apisProvider) {
    return new DynamicEditActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(DynamicEditActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(DynamicEditActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
