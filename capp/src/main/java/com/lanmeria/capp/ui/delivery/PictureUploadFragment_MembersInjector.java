/*
 * Sets PictureUploadFragment's mApi field from a Provider, calling get() once on each
 * injectMembers call. injectMApi does the assignment alone, for callers that already hold an
 * AppApis.
 */
package com.lanmeria.capp.ui.delivery;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PictureUploadFragment_MembersInjector implements MembersInjector<PictureUploadFragment> {
  private final Provider<AppApis> mApiProvider;

  public PictureUploadFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PictureUploadFragment> create(Provider<AppApis> mApiProvider) {
    return new PictureUploadFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PictureUploadFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(PictureUploadFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
