/*
 * Produces a ProductionDetailUseCase by resolving a ProductionDetailRepository, a ThreadExecutor
 * and a PostExecutionThread through providers and passing them to
 * ProductionDetailModule.provideProductionDetailUseCase. Setup and use are split: the constructor
 * or create() records the four collaborators, and only get() touches the providers and the module.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ProductionDetailUseCase;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailModule_ProvideProductionDetailUseCaseFactory implements Factory<ProductionDetailUseCase> {
  private final ProductionDetailModule module;

  private final Provider<ProductionDetailRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductionDetailModule_ProvideProductionDetailUseCaseFactory(
      ProductionDetailModule module,
      Provider<ProductionDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Guarded by assert, so these null checks disappear when assertions are off and a null
    // provider is only noticed when get() dereferences it.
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
  public ProductionDetailUseCase get() {
    // Arguments are resolved left to right (repository, then thread executor, then post-execution
    // thread), so an exception from any provider stops the call before the module method is
    // reached.
    ProductionDetailUseCase provided = module.provideProductionDetailUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Ensures the module method's result is never null for callers, failing with a
    // NullPointerException instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor that takes the same four arguments in the same order.
   */
  public static Factory<ProductionDetailUseCase> create(
      ProductionDetailModule module,
      Provider<ProductionDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductionDetailModule_ProvideProductionDetailUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
