/*
 * Sets the apis field of a DiaryEditActivity: injectMembers asks the provider for an AppApis on
 * each call and writes it through injectApis, which assigns the package-visible field directly.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryEditActivity_MembersInjector implements MembersInjector<DiaryEditActivity> {
  private final Provider<AppApis> apisProvider;

  public DiaryEditActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<DiaryEditActivity> create(Provider<AppApis> apisProvider) {
    return new DiaryEditActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(DiaryEditActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(DiaryEditActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
