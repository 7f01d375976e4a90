/*
 * Supplies the fragment's apis field: injectMembers takes one AppApis from the stored provider on
 * each call and writes it straight into the field, which is why that field cannot be private.
 * create and the constructor only keep the provider.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDynamicListFragment_MembersInjector implements MembersInjector<TopicDynamicListFragment> {
  private final Provider<AppApis> apisProvider;

  public TopicDynamicListFragment_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<TopicDynamicListFragment> create(Provider<AppApis> apisProvider) {
    return new TopicDynamicListFragment_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(TopicDynamicListFragment instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(TopicDynamicListFragment instance, AppApis apis) {
    instance.apis = apis;
  }
}
