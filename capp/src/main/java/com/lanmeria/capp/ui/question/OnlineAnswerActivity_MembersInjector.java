/*
 * Fills OnlineAnswerActivity's apis field. create wraps a Provider, and injectMembers writes the
 * AppApis it supplies through injectApis.
 */
package com.lanmeria.capp.ui.question;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineAnswerActivity_MembersInjector
    implements MembersInjector<OnlineAnswerActivity> {
  private final Provider<AppApis> apisProvider;

  public OnlineAnswerActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<OnlineAnswerActivity> create(Provider<AppApis> apisProvider) {
    return new OnlineAnswerActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(OnlineAnswerActivity instance) {
    // get() is called on every injection, so the Provider decides whether activities share one
    // AppApis.
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(OnlineAnswerActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
