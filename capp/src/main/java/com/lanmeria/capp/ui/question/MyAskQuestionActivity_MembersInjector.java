/*
 * Supplies MyAskQuestionActivity with its AppApis. injectMembers takes a value from the provider
 * on each call and passes it to injectApis, which assigns the activity's package-visible apis
 * field. The static injectApis can also be called directly with an instance that is already built.
 */
package com.lanmeria.capp.ui.question;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAskQuestionActivity_MembersInjector
    implements MembersInjector<MyAskQuestionActivity> {
  private final Provider<AppApis> apisProvider;

  public MyAskQuestionActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<MyAskQuestionActivity> create(Provider<AppApis> apisProvider) {
    return new MyAskQuestionActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(MyAskQuestionActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(MyAskQuestionActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
