/*
 * Sets the activity's apis field from the given provider, asking the provider once per
 * injectMembers call.
 */
package com.lanmeria.capp.ui.question;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailsActivity_MembersInjector implements MembersInjector<QuestionDetailsActivity> {
  private final Provider<AppApis> apisProvider;

  public QuestionDetailsActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<QuestionDetailsActivity> create(Provider<AppApis> apisProvider) {
    return new QuestionDetailsActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(QuestionDetailsActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  /**
   * Writes the field directly from the same package, so the field must not be private.
   */
  public static void injectApis(QuestionDetailsActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
