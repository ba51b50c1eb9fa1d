/*
 * Dagger factory that builds a PublishPresenter from its use-case and mapper providers. A new
 * presenter is made on every get call.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.PublishUseCase;
import com.daltedor.painting.mapper.PublishDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPresenter_Factory implements Factory<PublishPresenter> {

    private final Provider<PublishUseCase> useCaseProvider;
    private final Provider<PublishDataMapper> mapperProvider;

    public PublishPresenter_Factory(Provider<PublishUseCase> useCaseProvider, Provider<PublishDataMapper> mapperProvider) {
        // These asserts are checked only when Java assertions are enabled; otherwise a null
        // provider fails later, in get.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public PublishPresenter get() {
        // Both providers are queried on each call, and their results go straight to the injected
        // constructor.
        return new PublishPresenter(useCaseProvider.get(), mapperProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static Factory<PublishPresenter> create(Provider<PublishUseCase> useCaseProvider, Provider<PublishDataMapper> mapperProvider) {
        return new PublishPresenter_Factory(useCaseProvider, mapperProvider);
    }

}
