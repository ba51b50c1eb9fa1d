/*
 * Makes a SplashUseCase for Dagger from a SplashRepository, a ThreadExecutor and a
 * PostExecutionThread. Each get() resolves all three from their providers in that order and passes
 * them to SplashModule.provideSplashUseCase. The factory caches nothing, and a null result becomes
 * a NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.SplashUseCase;
import com.daltedor.painting.appdomain.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 启动界面 UseCase 工厂
 */

public final class SplashModule_ProvideSplashUseCaseFactory implements Factory<SplashUseCase> {
    private final SplashModule module;
    private final Provider<SplashRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public SplashModule_ProvideSplashUseCaseFactory(SplashModule module, Provider<SplashRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Effective only when the JVM has assertions enabled. A null provider that gets past them
        // fails at the matching .get() call in get().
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
    public SplashUseCase get() {
        // Resolving the repository first means a failure while building it stops the call before
        // either executor is requested.
        SplashUseCase provided = module.provideSplashUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        if (provided == null) {
            // The module method is not declared nullable, so a null from it counts as a contract
            // break and is never handed to the injection site.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Same as calling the constructor, but the caller sees only the Factory interface.
     */
    public static Factory<SplashUseCase> create(SplashModule module, Provider<SplashRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SplashModule_ProvideSplashUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
