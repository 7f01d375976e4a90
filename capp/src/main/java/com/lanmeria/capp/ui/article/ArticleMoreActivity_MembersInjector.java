/*
 * Fills ArticleMoreActivity's apis field from a Provider. injectMembers asks the provider for an
 * AppApis each time it is called and passes it to the static injectApis.
 */
package com.lanmeria.capp.ui.article;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleMoreActivity_MembersInjector implements MembersInjector<ArticleMoreActivity> {
  private final Provider<AppApis> apisProvider;

  public ArticleMoreActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  /**
   * Only stores the provider. No AppApis is requested until injectMembers runs.
   */
  public static MembersInjector<ArticleMoreActivity> create(Provider<AppApis> apisProvider) {
    return new ArticleMoreActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(ArticleMoreActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  /**
   * Assigns the field directly, so ArticleMoreActivity.apis has to stay non-private.
   */
  public static void injectApis(ArticleMoreActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
