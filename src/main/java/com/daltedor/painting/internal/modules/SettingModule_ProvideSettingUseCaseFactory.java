/*
 * Builds a SettingUseCase for Dagger from three dependencies, a SettingRepository, a
 * ThreadExecutor and a PostExecutionThread. On every get() each is fetched from its own provider
 * and passed in that order to SettingModule.provideSettingUseCase. Nothing is cached here, and a
 * null result from the module is turned into a NullPointerException instead of being handed on.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.SettingUseCase;
import com.daltedor.painting.appdomain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 设置模块 UseCase 工厂
 */
public final class SettingModule_ProvideSettingUseCaseFactory implements Factory<SettingUseCase> {
    private final SettingModule module;
    private final Provider<SettingRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public SettingModule_ProvideSettingUseCaseFactory(SettingModule module, Provider<SettingRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Null checks on the module and the three providers take effect only with assertions
        // enabled. Without them a null slips through and shows up as a NullPointerException on the
        // first get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SettingUseCase get() {
        // The three providers are queried in parameter order, repository first. Any exception one
        // of them throws escapes get() before provideSettingUseCase runs.
        SettingUseCase provided = module.provideSettingUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static counterpart of the constructor. It returns the result typed as Factory, so the caller
     * depends only on that interface.
     */
    public static Factory<SettingUseCase> create(SettingModule module, Provider<SettingRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SettingModule_ProvideSettingUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
