/*
 * Supplies a MessageFragment with its AppApis dependency: create wraps a Provider, and
 * injectMembers takes one value from it and stores it in the fragment's mApi field through
 * injectMApi.
 */
package com.lanmeria.capp.ui.message;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<AppApis> mApiProvider;

  public MessageFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<AppApis> mApiProvider) {
    return new MessageFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Calls get() again on every injection.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MessageFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
