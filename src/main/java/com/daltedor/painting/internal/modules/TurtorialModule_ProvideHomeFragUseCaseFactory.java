/*
 * Creates a TurtorialUseCase for Dagger. get() fetches a TurtorialRepository, a ThreadExecutor and
 * a PostExecutionThread, in that order, and passes them to TurtorialModule.provideHomeFragUseCase.
 * The factory holds only the module and the providers, never a built use case, and it throws when
 * the module returns null.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.TurtorialUseCase;
import com.daltedor.painting.appdomain.repository.TurtorialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 教程界面 UseCase 工厂
 */
public final class TurtorialModule_ProvideHomeFragUseCaseFactory implements Factory<TurtorialUseCase> {
    private final TurtorialModule module;
    private final Provider<TurtorialRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public TurtorialModule_ProvideHomeFragUseCaseFactory(TurtorialModule module,
                                                      Provider<TurtorialRepository> repositoryProvider,
                                                      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // With assertions off these do not run, and a null argument shows up as a
        // NullPointerException the first time get() uses it.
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
    public TurtorialUseCase get() {
        // The module method called here keeps its HomeFrag name even though it returns a
        // TurtorialUseCase. If the repository provider throws, the executor providers are not
        // reached.
        TurtorialUseCase provided = module.provideHomeFragUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        if (provided == null) {
            // A null is not allowed from a provider method without @Nullable, so it is stopped
            // here rather than injected.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static alternative to the constructor; it exposes the result as a Factory only.
     */
    public static Factory<TurtorialUseCase> create(TurtorialModule module, Provider<TurtorialRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new TurtorialModule_ProvideHomeFragUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
