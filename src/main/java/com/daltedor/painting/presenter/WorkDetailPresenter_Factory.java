/*
 * Dagger factory that builds a WorkDetailPresenter from two providers. get() asks each provider
 * for an instance on every call, so whether dependencies are shared depends on how those providers
 * are scoped.
 */
package com.daltedor.painting.presenter;

import com.daltedor.painting.appdomain.interactor.WorkDetailUseCase;
import com.daltedor.painting.mapper.WorkDetailDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
    private final Provider<WorkDetailUseCase> mUseCaseProvider;

    private final Provider<WorkDetailDataMapper> mDataMapperProvider;

    public WorkDetailPresenter_Factory(
            Provider<WorkDetailUseCase> mUseCaseProvider,
            Provider<WorkDetailDataMapper> mDataMapperProvider) {
        // These checks run only when JVM assertions are enabled. Otherwise a null provider is
        // stored and fails later in get().
        assert mUseCaseProvider != null;
        this.mUseCaseProvider = mUseCaseProvider;
        assert mDataMapperProvider != null;
        this.mDataMapperProvider = mDataMapperProvider;
    }

    @Override
    public WorkDetailPresenter get() {
        return new WorkDetailPresenter(mUseCaseProvider.get(), mDataMapperProvider.get());
    }

    public static Factory<WorkDetailPresenter> create(
            Provider<WorkDetailUseCase> mUseCaseProvider,
            Provider<WorkDetailDataMapper> mDataMapperProvider) {
        return new WorkDetailPresenter_Factory(mUseCaseProvider, mDataMapperProvider);
    }
}
