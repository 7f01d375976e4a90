/*
 * Supplies WorkFlowFragment's mApi field: injectMembers takes one AppApis from the provider and
 * stores it through injectMApi. The fragment triggers this from initInject via the app's fragment
 * component.
 */
package com.lanmeria.capp.ui.workflow;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the provider, not an instance, so each injection asks it again.
 */
public final class WorkFlowFragment_MembersInjector implements MembersInjector<WorkFlowFragment> {
  private final Provider<AppApis> mApiProvider;

  public WorkFlowFragment_MembersInjector(Provider<AppApis> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WorkFlowFragment> create(Provider<AppApis> mApiProvider) {
    return new WorkFlowFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WorkFlowFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes the field directly, so mApi must stay non-private.
   */
  public static void injectMApi(WorkFlowFragment instance, AppApis mApi) {
    instance.mApi = mApi;
  }
}
