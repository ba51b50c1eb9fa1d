/*
 * Dagger factory that builds ProductionDetailPresenter2 from a use-case provider and a mapper
 * provider. It keeps both providers and constructs a new presenter on every get call.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase2;
import com.daltedor.painting.mapper.ProductionDetailDataMapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailPresenter2_Factory implements Factory<ProductionDetailPresenter2> {

    private final Provider<ProductionDetailUseCase2> useCaseProvider;
    private final Provider<ProductionDetailDataMapper2> mapperProvider;

    public ProductionDetailPresenter2_Factory(Provider<ProductionDetailUseCase2> useCaseProvider, Provider<ProductionDetailDataMapper2> mapperProvider) {
        // Java assertions run only when enabled, so otherwise a null provider is stored and fails
        // later inside get.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ProductionDetailPresenter2 get() {
        // Each call builds a fresh presenter from whatever the two providers return at that
        // moment.
        return new ProductionDetailPresenter2(useCaseProvider.get(), mapperProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static Factory<ProductionDetailPresenter2> create(Provider<ProductionDetailUseCase2> useCaseProvider, Provider<ProductionDetailDataMapper2> mapperProvider) {
        return new ProductionDetailPresenter2_Factory(useCaseProvider, mapperProvider);
    }

}
