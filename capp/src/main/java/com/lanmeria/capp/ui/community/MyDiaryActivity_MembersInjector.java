/*
 * Fills MyDiaryActivity's @Inject field mApi from a Dagger Provider. create wraps the provider,
 * and injectMembers takes one AppApis from it and writes it straight into the package-visible
 * field.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDiaryActivity_MembersInjector implements MembersInjector<MyDiaryActivity> {
  private final Provider<AppApis> mApiProvider;

  public MyDiaryActivity_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyDiaryActivity> create(Provider<AppApis> mApiProvider) {
    return new MyDiaryActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MyDiaryActivity instance) {
    // The provider is asked again on each call. Whether this yields a new or a shared AppApis
    // depends on how the component binds it.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MyDiaryActivity instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
