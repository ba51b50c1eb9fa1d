/*
 * Creates HomeWorkDetailUseCase objects. get() draws a HomeWorkDetailRepository, a ThreadExecutor
 * and a PostExecutionThread from its providers and hands them to
 * HomeWorkDetailModule.provideHomeWorkDetailUseCase, which constructs a new use case from them.
 * The static create method is an alternative to the constructor that returns the object typed as
 * Factory, so callers depend only on the interface.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.HomeWorkDetailUseCase;
import com.daltedor.painting.appdomain.repository.HomeWorkDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkDetailModule_ProvideHomeWorkDetailUseCaseFactory
    implements Factory<HomeWorkDetailUseCase> {
  private final HomeWorkDetailModule module;

  private final Provider<HomeWorkDetailRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeWorkDetailModule_ProvideHomeWorkDetailUseCaseFactory(
      HomeWorkDetailModule module,
      Provider<HomeWorkDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert guards one constructor argument, but only when assertions are enabled. With them
    // disabled, a null provider is stored and the failure moves to the first get().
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
  public HomeWorkDetailUseCase get() {
    HomeWorkDetailUseCase provided =
        module.provideHomeWorkDetailUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module method becomes an immediate NullPointerException with a message
    // naming the rule. This happens instead of handing null to whatever injected the use case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeWorkDetailUseCase> create(
      HomeWorkDetailModule module,
      Provider<HomeWorkDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeWorkDetailModule_ProvideHomeWorkDetailUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
