/*
 * Supplies HomeFragUseCase instances. Each get() pulls a repository, a ThreadExecutor and a
 * PostExecutionThread from its three providers and passes them to
 * HomeFragModule.provideHomeFragUseCase. Nothing is cached here, so every call asks the module
 * again with fresh values from the providers, and any reuse of one instance has to come from
 * whoever wraps this factory.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.HomeFragUseCase;
import com.daltedor.painting.appdomain.repository.HomeFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragModule_ProvideHomeFragUseCaseFactory
    implements Factory<HomeFragUseCase> {
  private final HomeFragModule module;

  private final Provider<HomeFragRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public HomeFragModule_ProvideHomeFragUseCaseFactory(
      HomeFragModule module,
      Provider<HomeFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions are off unless enabled at JVM start. In a normal run these checks therefore do
    // nothing, and a null only fails once get() dereferences it.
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
  public HomeFragUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is queried before the
    // two thread providers. This ordering matters if those get() calls have side effects.
    HomeFragUseCase provided =
        module.provideHomeFragUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeFragUseCase> create(
      HomeFragModule module,
      Provider<HomeFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new HomeFragModule_ProvideHomeFragUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
