/*
 * Injects the AppApis dependency into PersonFragment.mApi: create wraps a Provider, and each
 * injectMembers call takes one instance from that provider and assigns it through injectMApi.
 */
package com.lanmeria.capp.ui.person;

import com.lanmeria.capp.module.api.AppApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFragment_MembersInjector
        implements MembersInjector<PersonFragment> {
    private final Provider<AppApis> mApiProvider;

    public PersonFragment_MembersInjector(Provider<AppApis> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<PersonFragment> create(
            Provider<AppApis> mApiProvider) {
        return new PersonFragment_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(PersonFragment instance) {
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(PersonFragment instance, AppApis mApi) {
        // Writes the field directly, so mApi must be visible within the package, not private.
        instance.mApi = mApi;
    }
}
