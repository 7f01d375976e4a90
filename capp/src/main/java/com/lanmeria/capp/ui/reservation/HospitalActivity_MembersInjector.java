/*
 * Supplies HospitalActivity's mApi field from a Provider: create wraps the provider, and each
 * injectMembers call fetches an instance and assigns it through injectMApi.
 */
package com.lanmeria.capp.ui.reservation;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalActivity_MembersInjector implements MembersInjector<HospitalActivity> {

  private final Provider<AppApis> mApiProvider;

  public HospitalActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HospitalActivity> create(Provider<AppApis> mApiProvider) {
    return new HospitalActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HospitalActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, which works because mApi is package-visible and this class is in
   * the same package.
   */
  public static void injectMApi(HospitalActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
