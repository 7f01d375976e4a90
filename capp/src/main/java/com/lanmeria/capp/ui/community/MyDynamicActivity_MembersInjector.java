/*
 * Fills MyDynamicActivity's @Inject field apis from a Dagger Provider. create wraps the provider,
 * and injectMembers pulls one AppApis from it and assigns it to the package-visible field.
 */
package com.lanmeria.capp.ui.community;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDynamicActivity_MembersInjector implements MembersInjector<MyDynamicActivity> {
  private final Provider<AppApis> apisProvider;

  public MyDynamicActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<MyDynamicActivity> create(Provider<AppApis> apisProvider) {
    return new MyDynamicActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(MyDynamicActivity instance) {
    // Asks the provider again on every injection; whether the instance is new or shared depends on
    // the component's binding.
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(MyDynamicActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
