/*
 * Sets PasswordFragment's mApi from a Dagger provider. injectMembers asks the provider for a value
 * on each call and hands it to injectMApi, which writes the field directly, so mApi must stay
 * non-private.
 */
package com.lanmeria.capp.ui.login;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
    private final Provider<AppApis> mApiProvider;

    public PasswordFragment_MembersInjector(Provider<AppApis> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<PasswordFragment> create(Provider<AppApis> mApiProvider) {
        return new PasswordFragment_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(PasswordFragment instance) {
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(PasswordFragment instance, AppApis mApi) {
        instance.mApi = mApi;
    }
}
