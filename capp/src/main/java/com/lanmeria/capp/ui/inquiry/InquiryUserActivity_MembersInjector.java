/*
 * Puts AppApis into InquiryUserActivity's apis field. create wraps a Provider; injectMembers takes
 * one instance from that provider on each call and hands it to injectApis. Callers that already
 * hold an instance can call injectApis directly.
 */
package com.lanmeria.capp.ui.inquiry;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryUserActivity_MembersInjector
    implements MembersInjector<InquiryUserActivity> {
  private final Provider<AppApis> apisProvider;

  public InquiryUserActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<InquiryUserActivity> create(Provider<AppApis> apisProvider) {
    return new InquiryUserActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(InquiryUserActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(InquiryUserActivity instance, AppApis apis) {
    // Assigned directly, which works because the field is package-private and this class is in the
    // same package.
    instance.apis = apis;
  }
}
