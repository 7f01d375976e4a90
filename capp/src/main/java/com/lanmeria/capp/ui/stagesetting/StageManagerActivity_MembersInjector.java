/*
 * Sets the activity's apis field from a Provider: injectMembers takes one AppApis from the
 * provider on each call and assigns it through injectApis. apis stays null until this runs, and
 * both the start and delete requests depend on it.
 */
package com.lanmeria.capp.ui.stagesetting;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StageManagerActivity_MembersInjector
    implements MembersInjector<StageManagerActivity> {
  private final Provider<AppApis> apisProvider;

  public StageManagerActivity_MembersInjector(Provider<AppApis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<StageManagerActivity> create(Provider<AppApis> apisProvider) {
    return new StageManagerActivity_MembersInjector(apisProvider);
  }

  @Override
  public void injectMembers(StageManagerActivity instance) {
    injectApis(instance, apisProvider.get());
  }

  public static void injectApis(StageManagerActivity instance, AppApis apis) {
    instance.apis = apis;
  }
}
