/*
 * Builds the fans use case from a repository, a thread executor and a post-execution thread,
 * fetched from their providers on each get() and passed to the module method in that order. The
 * four references are final and set once, so the factory keeps no state between calls apart from
 * what its providers hold.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.FansUseCase;
import com.daltedor.painting.appdomain.repository.FansRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls FansModule.provideFansUseCase() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class FansModule_ProvideFansUseCaseFactory implements Factory<FansUseCase> {
  private final FansModule module;
  private final Provider<FansRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Assertions reject null arguments only when enabled; otherwise a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public FansModule_ProvideFansUseCaseFactory(FansModule module, Provider<FansRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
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
  public FansUseCase get() {
    FansUseCase provided = module.provideFansUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module method must return a use case; a null here is reported instead of being passed
    // on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FansUseCase> create(FansModule module, Provider<FansRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FansModule_ProvideFansUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
