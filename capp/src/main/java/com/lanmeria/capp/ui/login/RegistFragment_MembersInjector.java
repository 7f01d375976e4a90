/*
 * Sets RegistFragment's mApi from a Dagger provider. injectMembers pulls a value from the provider
 * on each call and injectMApi assigns it directly, which needs mApi to be non-private.
 */
package com.lanmeria.capp.ui.login;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistFragment_MembersInjector implements MembersInjector<RegistFragment> {
    private final Provider<AppApis> mApiProvider;

    public RegistFragment_MembersInjector(Provider<AppApis> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<RegistFragment> create(Provider<AppApis> mApiProvider) {
        return new RegistFragment_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(RegistFragment instance) {
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(RegistFragment instance, AppApis mApi) {
        instance.mApi = mApi;
    }
}
