/*
 * Dagger factory that builds ProductionDetailPresenter from its use-case and mapper providers. A
 * new presenter is constructed on every get call.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase;
import com.daltedor.painting.mapper.ProductionDetailDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailPresenter_Factory implements Factory<ProductionDetailPresenter> {

    private final Provider<ProductionDetailUseCase> useCaseProvider;
    private final Provider<ProductionDetailDataMapper> mapperProvider;

    public ProductionDetailPresenter_Factory(Provider<ProductionDetailUseCase> useCaseProvider, Provider<ProductionDetailDataMapper> mapperProvider) {
        // These asserts take effect only when Java assertions are enabled; otherwise a null
        // provider surfaces later, when get dereferences it.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ProductionDetailPresenter get() {
        // Both providers are queried anew on each call, so the presenter receives whatever
        // instances they hand out then.
        return new ProductionDetailPresenter(useCaseProvider.get(), mapperProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static Factory<ProductionDetailPresenter> create(Provider<ProductionDetailUseCase> useCaseProvider, Provider<ProductionDetailDataMapper> mapperProvider) {
        return new ProductionDetailPresenter_Factory(useCaseProvider, mapperProvider);
    }

}
