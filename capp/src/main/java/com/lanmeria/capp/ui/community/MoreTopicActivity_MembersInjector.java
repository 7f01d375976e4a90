/*
 * Sets MoreTopicActivity's apis field from a provider. Each injectMembers call takes one AppApis
 * from the provider and writes it through injectApis.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreTopicActivity_MembersInjector implements MembersInjector<MoreTopicActivity> {
  private final Provider<AppApis> apisProvider;

  public MoreTopicActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<MoreTopicActivity> create(Provider<AppApis> apisProvider) {
    return new MoreTopicActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(MoreTopicActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  /**
   * The field is written directly, so apis must not be private.
   */
  public static void injectApis(MoreTopicActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
