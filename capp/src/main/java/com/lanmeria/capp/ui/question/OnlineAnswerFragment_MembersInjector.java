/*
 * Fills OnlineAnswerFragment's apis field. create wraps a Provider, and injectMembers writes the
 * AppApis it supplies through injectApis.
 */
package com.lanmeria.capp.ui.question;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineAnswerFragment_MembersInjector
    implements MembersInjector<OnlineAnswerFragment> {
  private final Provider<AppApis> apisProvider;

  public OnlineAnswerFragment_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<OnlineAnswerFragment> create(Provider<AppApis> apisProvider) {
    return new OnlineAnswerFragment_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(OnlineAnswerFragment instance) {
    // get() is called on every injection, so the Provider decides whether fragments share one
    // AppApis.
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(OnlineAnswerFragment instance, AppApis apis) {
    instance.apis = apis;
  }
}
