/*
 * Supplies the follow use case by requesting a repository, a thread executor and a post-execution
 * thread from their providers and passing them, in that order, to the module method. All four
 * references are final and set at construction, so concurrent get() calls share no mutable state
 * in this class, though the providers themselves may.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.FollowUseCase;
import com.daltedor.painting.appdomain.repository.FollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls FollowModule.provideFollowUseCase() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class FollowModule_ProvideFollowUseCaseFactory implements Factory<FollowUseCase> {
  private final FollowModule module;
  private final Provider<FollowRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FollowModule_ProvideFollowUseCaseFactory(FollowModule module, Provider<FollowRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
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
  public FollowUseCase get() {
    // Arguments are evaluated left to right: repository, then thread executor, then post-execution
    // thread; an exception from one skips the rest.
    FollowUseCase provided = module.provideFollowUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Argument order matches the constructor; this only builds the factory and does not yet request
   * anything from the providers.
   */
  public static Factory<FollowUseCase> create(FollowModule module, Provider<FollowRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new FollowModule_ProvideFollowUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
