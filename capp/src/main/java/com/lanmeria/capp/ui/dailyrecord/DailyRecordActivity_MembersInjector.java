/*
 * Dagger members injector that sets DailyRecordActivity.mApi from a Provider<AppApis>;
 * injectMembers asks the provider for a value on each call and assigns it directly, so mApi must
 * stay non-private.
 */
package com.lanmeria.capp.ui.dailyrecord;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyRecordActivity_MembersInjector implements MembersInjector<DailyRecordActivity> {
    private final Provider<AppApis> mApiProvider;

    public DailyRecordActivity_MembersInjector(
            Provider<AppApis> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<DailyRecordActivity> create(
            Provider<AppApis> mApiProvider) {
        return new DailyRecordActivity_MembersInjector(
                mApiProvider);
    }

    @Override
    public void injectMembers(DailyRecordActivity instance) {
        // Each injection takes a fresh provider result; whether it is the same instance depends on
        // the provider's scope.
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(DailyRecordActivity instance, AppApis mApi) {
        instance.mApi = mApi;
    }
}
