/*
 * Fills ArticleFragment's apis field from a Provider. injectMembers asks the provider for an
 * AppApis on each call and passes it to the static injectApis, which can also be called on its
 * own.
 */
package com.lanmeria.capp.ui.article;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<AppApis> apisProvider;

  public ArticleFragment_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  /**
   * Only wraps the provider. No AppApis is requested until injectMembers runs.
   */
  public static MembersInjector<ArticleFragment> create(Provider<AppApis> apisProvider) {
    return new ArticleFragment_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    injectApis(instance, apisProvider.get());
  }

  /**
   * Writes the field directly, so ArticleFragment.apis must not be private.
   */
  public static void injectApis(ArticleFragment instance, AppApis apis) {
    instance.apis = apis;
  }
}
