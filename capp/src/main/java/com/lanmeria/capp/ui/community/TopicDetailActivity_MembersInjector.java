/*
 * Fills TopicDetailActivity.apis with an AppApis taken from the given Provider. injectMembers asks
 * the provider for a value on each call and hands it to injectApis, which assigns the
 * package-visible field directly.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector
    implements MembersInjector<TopicDetailActivity> {
  private final Provider<AppApis> apisProvider;

  public TopicDetailActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(Provider<AppApis> apisProvider) {
    return new TopicDetailActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(TopicDetailActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
