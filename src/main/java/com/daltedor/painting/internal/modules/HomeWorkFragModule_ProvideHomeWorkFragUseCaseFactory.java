/*
 * Supplies HomeWorkFragUseCase objects by forwarding three provider values to
 * HomeWorkFragModule.provideHomeWorkFragUseCase, in the order repository, thread executor,
 * post-execution thread. That module method constructs a new use case on each call and nothing is
 * kept here, so two get() calls give two use cases. The static create method returns the same
 * object as the constructor, typed only as Factory.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.HomeWorkFragUseCase;
import com.daltedor.painting.appdomain.repository.HomeWorkFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkFragModule_ProvideHomeWorkFragUseCaseFactory
    implements Factory<HomeWorkFragUseCase> {
  private final HomeWorkFragModule module;

  private final Provider<HomeWorkFragRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeWorkFragModule_ProvideHomeWorkFragUseCaseFactory(
      HomeWorkFragModule module,
      Provider<HomeWorkFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions are disabled by default in the JVM, so these null checks only take effect when it
    // runs with them enabled.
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
  public HomeWorkFragUseCase get() {
    HomeWorkFragUseCase provided =
        module.provideHomeWorkFragUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // The module method is not declared nullable, so a null result is treated as a bug and
    // reported at once instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeWorkFragUseCase> create(
      HomeWorkFragModule module,
      Provider<HomeWorkFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeWorkFragModule_ProvideHomeWorkFragUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
