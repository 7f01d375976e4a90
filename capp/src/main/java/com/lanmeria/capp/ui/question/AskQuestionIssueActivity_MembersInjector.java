/*
 * Supplies AskQuestionIssueActivity with its AppApis dependency. injectMembers takes one value
 * from the provider on each call and passes it to the static injectApis, which writes the
 * activity's apis field directly.
 */
package com.lanmeria.capp.ui.question;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionIssueActivity_MembersInjector
    implements MembersInjector<AskQuestionIssueActivity> {
  private final Provider<AppApis> apisProvider;

  public AskQuestionIssueActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<AskQuestionIssueActivity> create(Provider<AppApis> apisProvider) {
    return new AskQuestionIssueActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(AskQuestionIssueActivity instance) {
    // A new get() happens on each injection, so whether activities share one instance depends on
    // the provider.
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(AskQuestionIssueActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
