/*
 * Dagger members injector that sets HandbookActivity.mApi from a Provider<AppApis>; injectMembers
 * asks the provider for a value on each call and assigns the field directly, so mApi must stay
 * non-private.
 */
package com.lanmeria.capp.ui.dailyrecord;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandbookActivity_MembersInjector implements MembersInjector<HandbookActivity> {
    private final Provider<AppApis> mApiProvider;

    public HandbookActivity_MembersInjector(
            Provider<AppApis> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<HandbookActivity> create(
            Provider<AppApis> mApiProvider) {
        return new HandbookActivity_MembersInjector(
                mApiProvider);
    }

    @Override
    public void injectMembers(HandbookActivity instance) {
        injectMApi(instance, mApiProvider.get());
    }

    /**
     * Also usable on its own to assign a given AppApis without going through the provider.
     */
    public static void injectMApi(HandbookActivity instance, AppApis mApi) {
        instance.mApi = mApi;
    }
}
