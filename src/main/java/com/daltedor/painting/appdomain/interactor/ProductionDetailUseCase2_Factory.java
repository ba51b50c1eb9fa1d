/*
 * Creates ProductionDetailUseCase2 objects for Dagger. The constructor stores a members injector
 * and providers for the repository, thread executor and post-execution thread. Each get reads the
 * three providers, calls the injecting constructor with their values, and applies the members
 * injector before returning. Every call builds a new object, and the providers determine whether
 * dependencies are shared.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailUseCase2_Factory implements Factory<ProductionDetailUseCase2> {
  private final MembersInjector<ProductionDetailUseCase2> membersInjector;

  private final Provider<ProductionDetailRepository2> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductionDetailUseCase2_Factory(
      MembersInjector<ProductionDetailUseCase2> membersInjector,
      Provider<ProductionDetailRepository2> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check for null only when assertions are enabled. Otherwise a null provider is
    // kept and causes a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProductionDetailUseCase2 get() {
    // Values are read from the providers in the constructor's parameter order; changing that order
    // would fail to compile only if the types differ.
    ProductionDetailUseCase2 instance = new ProductionDetailUseCase2(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Runs after construction, because member injection needs an existing object to inject into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that passes its four arguments unchanged to the constructor and returns the
   * result typed as Factory.
   */
  public static Factory<ProductionDetailUseCase2> create(
      MembersInjector<ProductionDetailUseCase2> membersInjector,
      Provider<ProductionDetailRepository2> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductionDetailUseCase2_Factory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
