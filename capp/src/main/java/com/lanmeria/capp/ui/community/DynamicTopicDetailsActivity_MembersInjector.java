/*
 * Dagger members injector that sets the activity's apis field. injectMembers asks the provider for
 * an AppApis on each call and hands it to injectApis, which writes the package-private field
 * directly; create only wraps the provider.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTopicDetailsActivity_MembersInjector implements MembersInjector<DynamicTopicDetailsActivity> {
  private final Provider<AppApis> apisProvider;

  public DynamicTopicDetailsActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<DynamicTopicDetailsActivity> create(Provider<AppApis> apisProvider) {
    return new DynamicTopicDetailsActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(DynamicTopicDetailsActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(DynamicTopicDetailsActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
