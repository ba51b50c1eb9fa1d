/*
 * Supplies a WorkDetailPresenter to Dagger. On every get(), it asks its use case and mapper
 * providers for values and forwards them to the module's provideWorkDetailPresenter. The factory
 * keeps no presenter between calls.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.interactor.WorkDetailUseCase;
import com.daltedor.painting.mapper.WorkDetailDataMapper;
import com.daltedor.painting.presenter.WorkDetailPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailModule_ProvideWorkDetailPresenterFactory implements Factory<WorkDetailPresenter> {
    private final WorkDetailModule module;
    private final Provider<WorkDetailUseCase> useCaseProvider;
    private final Provider<WorkDetailDataMapper> mapperProvider;

    public WorkDetailModule_ProvideWorkDetailPresenterFactory(WorkDetailModule module, Provider<WorkDetailUseCase> useCaseProvider, Provider<WorkDetailDataMapper> mapperProvider) {
        // These asserts run only when assertions are enabled. Without them, a null module or
        // provider is accepted here and fails with a NullPointerException at get() instead.
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public WorkDetailPresenter get() {
        WorkDetailPresenter provided = module.provideWorkDetailPresenter(this.useCaseProvider.get(), this.mapperProvider.get());
        // A null from the module is never returned. It becomes a NullPointerException that names
        // the @Provides contract.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<WorkDetailPresenter> create(WorkDetailModule module, Provider<WorkDetailUseCase> useCaseProvider, Provider<WorkDetailDataMapper> mapperProvider) {
        return new WorkDetailModule_ProvideWorkDetailPresenterFactory(module, useCaseProvider, mapperProvider);
    }
}
