/*
 * Supplies WorkDetailDataRepository instances to Dagger. get() reads the Application from the
 * Provider and constructs a new repository on every call, so each call returns a distinct
 * instance. create() is the static way to build the factory.
 */
package com.daltedor.painting.appdata.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailDataRepository_Factory implements Factory<WorkDetailDataRepository> {
    private final Provider<Application> applicationProvider;

    public WorkDetailDataRepository_Factory(Provider<Application> applicationProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is stored and
        // fails later in get().
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WorkDetailDataRepository get() {
        return new WorkDetailDataRepository(applicationProvider.get());
    }

    public static Factory<WorkDetailDataRepository> create(Provider<Application> applicationProvider) {
        return new WorkDetailDataRepository_Factory(applicationProvider);
    }
}
