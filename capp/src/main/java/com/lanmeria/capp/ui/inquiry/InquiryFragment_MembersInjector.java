/*
 * Injects InquiryFragment's apis field. injectMembers takes an AppApis from the provider it was
 * built with and passes it to injectApis, which assigns the field directly. The static helpers let
 * callers create an injector or set the field without an instance.
 */
package com.lanmeria.capp.ui.inquiry;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryFragment_MembersInjector implements MembersInjector<InquiryFragment> {
  private final Provider<AppApis> apisProvider;

  public InquiryFragment_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<InquiryFragment> create(Provider<AppApis> apisProvider) {
    return new InquiryFragment_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(InquiryFragment instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(InquiryFragment instance, AppApis apis) {
    instance.apis = apis;
  }
}
