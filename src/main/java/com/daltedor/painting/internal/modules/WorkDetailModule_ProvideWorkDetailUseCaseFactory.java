/*
 * Produces a WorkDetailUseCase for Dagger. The constructor keeps the module plus providers for the
 * repository, thread executor and post-execution thread. Each get() fetches one value from each
 * provider and passes all three to the module's provideWorkDetailUseCase. Nothing is cached, so
 * each get() call runs the module method again.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.WorkDetailUseCase;
import com.daltedor.painting.appdomain.repository.WorkDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailModule_ProvideWorkDetailUseCaseFactory implements Factory<WorkDetailUseCase> {
    private final WorkDetailModule module;
    private final Provider<WorkDetailRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public WorkDetailModule_ProvideWorkDetailUseCaseFactory(WorkDetailModule module, Provider<WorkDetailRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null module or provider
        // is stored and fails with a NullPointerException on the first get().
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
    public WorkDetailUseCase get() {
        // Java evaluates arguments left to right, so the providers are asked in this order:
        // repository, thread executor, post-execution thread.
        WorkDetailUseCase provided = module.provideWorkDetailUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<WorkDetailUseCase> create(WorkDetailModule module, Provider<WorkDetailRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new WorkDetailModule_ProvideWorkDetailUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
