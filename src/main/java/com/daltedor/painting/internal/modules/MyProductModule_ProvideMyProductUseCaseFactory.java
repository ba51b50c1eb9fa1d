/*
 * Turns MyProductModule.provideMyProductUseCase into a Factory for MyProductUseCase. The
 * constructor saves the module and three providers: one for the repository, one for the thread
 * executor and one for the post-execution thread. Each get() resolves all three, asks the module
 * to build the use case, and refuses a null result. No value is kept, so repeated calls reach the
 * module each time.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.MyProductUseCase;
import com.daltedor.painting.appdomain.repository.MyProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProductModule_ProvideMyProductUseCaseFactory
    implements Factory<MyProductUseCase> {
  private final MyProductModule module;

  private final Provider<MyProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MyProductModule_ProvideMyProductUseCaseFactory(
      MyProductModule module,
      Provider<MyProductRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions must be enabled for these null checks to run. Otherwise nulls are stored and
    // cause a NullPointerException when get() dereferences them.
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
  public MyProductUseCase get() {
    // Arguments are evaluated left to right, so the repository is obtained first. A failure in any
    // provider stops get() before the module is called.
    MyProductUseCase result =
        module.provideMyProductUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Treats a null use case as an error and throws, because the binding is non-nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Same effect as the public constructor. It exists as a static way to build the factory.
   */
  public static Factory<MyProductUseCase> create(
      MyProductModule module,
      Provider<MyProductRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MyProductModule_ProvideMyProductUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
