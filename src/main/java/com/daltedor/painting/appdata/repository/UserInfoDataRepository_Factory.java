/*
 * Supplies UserInfoDataRepository instances to Dagger. get() reads the Application from the
 * Provider and constructs a new repository on every call, so each call returns a distinct
 * instance. create() is the static way to build the factory.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoDataRepository_Factory implements Factory<UserInfoDataRepository> {
    private final Provider<Application> applicationProvider;

    public UserInfoDataRepository_Factory(Provider<Application> applicationProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is stored and
        // fails later in get().
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserInfoDataRepository get() {
        return new UserInfoDataRepository(applicationProvider.get());
    }

    public static Factory<UserInfoDataRepository> create(Provider<Application> applicationProvider) {
        return new UserInfoDataRepository_Factory(applicationProvider);
    }
}
