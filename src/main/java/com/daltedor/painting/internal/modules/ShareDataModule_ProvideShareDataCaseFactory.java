/*
 * Produces a ShareDataCase for Dagger. On each get() it takes a ShareRepository, a ThreadExecutor
 * and a PostExecutionThread from their providers and hands them to
 * ShareDataModule.provideShareDataCase. The factory keeps no instance of its own, and a null
 * returned by the module is rejected.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ShareDataCase;
import com.daltedor.painting.appdomain.repository.ShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 分享界面 ShareDataCase 工厂
 */
public final class ShareDataModule_ProvideShareDataCaseFactory implements Factory<ShareDataCase> {
    private final ShareDataModule module;
    private final Provider<ShareRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public ShareDataModule_ProvideShareDataCaseFactory(ShareDataModule module, Provider<ShareRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // With assertions disabled these lines do nothing. A null module or provider is then kept
        // and only causes a NullPointerException inside get().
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
    public ShareDataCase get() {
        // The providers run left to right in argument order. If the repository provider throws,
        // the executors are never fetched and the module method is skipped.
        ShareDataCase provided = module.provideShareDataCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        if (provided == null) {
            // The module method is not marked nullable, so a null from it is treated as a broken
            // contract rather than passed to whoever injected the ShareDataCase.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static creation path that does the same as the constructor but exposes only the Factory
     * type.
     */
    public static Factory<ShareDataCase> create(ShareDataModule module, Provider<ShareRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new ShareDataModule_ProvideShareDataCaseFactory(module,repositoryProvider,threadExecutorProvider,postExecutionThreadProvider);
    }
}
