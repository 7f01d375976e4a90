/*
 * Sets the fragment's API field from a Dagger provider. injectMembers takes a value from the
 * provider on each call and passes it to injectApis. injectApis performs the single field
 * assignment and can also be called directly with an instance already in hand.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryDynamicFragment_MembersInjector implements MembersInjector<DiaryDynamicFragment> {
  private final Provider<AppApis> apisProvider;

  public DiaryDynamicFragment_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<DiaryDynamicFragment> create(Provider<AppApis> apisProvider) {
    return new DiaryDynamicFragment_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(DiaryDynamicFragment instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(DiaryDynamicFragment instance, AppApis apis) {
    instance.apis = apis;
  }
}
