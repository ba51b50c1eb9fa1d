/*
 * Builds a UserCenterFragUseCase on demand for Dagger. The constructor stores the module and three
 * providers. Each get() pulls a repository, a thread executor and a post-execution thread from
 * those providers, hands them to the module's provideUserCenterFragUseCase and returns the result.
 * The factory holds no instance of its own, so every get() call runs the module method again.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.UserCenterFragUseCase;
import com.daltedor.painting.appdomain.repository.UserCenterFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterFragModule_ProvideUserCenterFragUseCaseFactory implements Factory<UserCenterFragUseCase> {
    private final UserCenterFragModule module;
    private final Provider<UserCenterFragRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public UserCenterFragModule_ProvideUserCenterFragUseCaseFactory(UserCenterFragModule module, Provider<UserCenterFragRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Java assert statements run only when assertions are enabled. Without them, a null here
        // is stored anyway and shows up as a NullPointerException on the first get().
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
    public UserCenterFragUseCase get() {
        // Java evaluates arguments left to right, so the providers are asked in this order:
        // repository, thread executor, post-execution thread.
        UserCenterFragUseCase provided = module.provideUserCenterFragUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<UserCenterFragUseCase> create(UserCenterFragModule module, Provider<UserCenterFragRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new UserCenterFragModule_ProvideUserCenterFragUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
