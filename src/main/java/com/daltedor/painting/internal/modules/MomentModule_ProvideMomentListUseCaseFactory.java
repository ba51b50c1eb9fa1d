/*
 * Adapts MomentModule.provideMomentListUseCase to the Dagger Factory interface, so the dependency
 * graph can request a MomentListUseCase through a Provider. The constructor keeps the module and
 * three providers. Each get() pulls a repository, a thread executor and a post-execution thread
 * from those providers and passes them to the module method. The factory stores no result, so
 * every get() asks the module again.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.MomentListUseCase;
import com.daltedor.painting.appdomain.repository.MomentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentModule_ProvideMomentListUseCaseFactory implements Factory<MomentListUseCase> {
  private final MomentModule module;

  private final Provider<MomentListRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MomentModule_ProvideMomentListUseCaseFactory(
      MomentModule module,
      Provider<MomentListRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. With assertions
    // off, a null argument is stored as is and first shows up as a NullPointerException inside
    // get().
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
  public MomentListUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is resolved before
    // either executor provider.
    MomentListUseCase result =
        module.provideMomentListUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // A null from the module method becomes an immediate NullPointerException here, because this
    // binding is not declared @Nullable and callers may rely on a non-null result.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * This static entry point behaves the same as the constructor, including its assert checks.
   */
  public static Factory<MomentListUseCase> create(
      MomentModule module,
      Provider<MomentListRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MomentModule_ProvideMomentListUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
