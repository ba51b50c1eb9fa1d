/*
 * Produces a UserInfoUseCase for Dagger. The constructor keeps the module plus providers for the
 * repository, thread executor and post-execution thread. Each get() fetches one value from each
 * provider and passes all three to the module's provideUserInfoUseCase. Nothing is cached, so each
 * get() call invokes the module method again.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.UserInfoUseCase;
import com.daltedor.painting.appdomain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserInfoUseCaseFactory implements Factory<UserInfoUseCase> {
    private final UserInfoModule module;
    private final Provider<UserInfoRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public UserInfoModule_ProvideUserInfoUseCaseFactory(UserInfoModule module, Provider<UserInfoRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null module or provider
        // is stored here and fails with a NullPointerException at get().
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
    public UserInfoUseCase get() {
        UserInfoUseCase provided = module.provideUserInfoUseCase(this.repositoryProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get());
        // A null result is rejected with a NullPointerException rather than returned, so callers
        // of get() can rely on receiving a non-null use case.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<UserInfoUseCase> create(UserInfoModule module, Provider<UserInfoRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new UserInfoModule_ProvideUserInfoUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
