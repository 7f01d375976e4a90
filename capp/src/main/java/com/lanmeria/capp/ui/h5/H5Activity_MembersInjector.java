/*
 * Fills the apis field of an H5Activity from a Provider, asking the provider again on each
 * injectMembers call.
 */
package com.lanmeria.capp.ui.h5;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Activity_MembersInjector implements MembersInjector<H5Activity> {

  private final Provider<AppApis> apisProvider;

  public H5Activity_MembersInjector(Provider<AppApis> apisProvider) {

    this.apisProvider = apisProvider;

  }

  public static MembersInjector<H5Activity> create(Provider<AppApis> apisProvider) {

    return new H5Activity_MembersInjector(apisProvider);

  }

  @Override

  public void injectMembers(H5Activity instance) {

    injectApis(instance, apisProvider.get());

  }

  /**
   * Writes the field directly, so apis must stay non-private.
   */
  public static void injectApis(H5Activity instance, AppApis apis) {

    instance.apis = apis;

  }

}
