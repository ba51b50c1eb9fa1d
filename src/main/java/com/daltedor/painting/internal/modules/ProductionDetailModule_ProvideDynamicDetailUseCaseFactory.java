/*
 * Builds a DynamicDetailUseCase on request by taking a repository, a thread executor and a
 * post-execution thread from three providers and handing them to
 * ProductionDetailModule.provideDynamicDetailUseCase. The constructor and create() only store the
 * module and the providers, and nothing is fetched until get() runs.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.DynamicDetailUseCase;
import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionDetailModule_ProvideDynamicDetailUseCaseFactory implements Factory<DynamicDetailUseCase> {
  private final ProductionDetailModule module;

  private final Provider<DynamicDetailRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductionDetailModule_ProvideDynamicDetailUseCaseFactory(
      ProductionDetailModule module,
      Provider<DynamicDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when the JVM has assertions enabled, so without them a null argument
    // is stored as is and shows up as a NullPointerException on the first get().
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
  public DynamicDetailUseCase get() {
    // Each call asks every provider again, so whether the same repository or executors come back
    // each time is up to those providers and not to this class.
    DynamicDetailUseCase provided = module.provideDynamicDetailUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Rejecting null here means callers of get() never receive null, and the failure is raised at
    // the point of injection with a message that states the cause.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor that returns the instance typed as the Factory interface.
   */
  public static Factory<DynamicDetailUseCase> create(
      ProductionDetailModule module,
      Provider<DynamicDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductionDetailModule_ProvideDynamicDetailUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
