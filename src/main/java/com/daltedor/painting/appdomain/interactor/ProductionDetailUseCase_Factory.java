/*
 * Supplies ProductionDetailUseCase instances for Dagger. A members injector and three providers
 * are captured at construction. On each get the repository, thread-executor and
 * post-execution-thread providers are read in turn, the injecting constructor is called with those
 * values, and member injection completes the object. A new use case is made per call; sharing of
 * its collaborators is up to the providers.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ProductionDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 作业详情页
 */
public final class ProductionDetailUseCase_Factory implements Factory<ProductionDetailUseCase> {
  private final MembersInjector<ProductionDetailUseCase> membersInjector;

  private final Provider<ProductionDetailRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProductionDetailUseCase_Factory(
      MembersInjector<ProductionDetailUseCase> membersInjector,
      Provider<ProductionDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks that only take effect with assertions enabled. With them off, a null argument is
    // only discovered when get dereferences it.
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
  public ProductionDetailUseCase get() {
    // The three provider values fill the constructor parameters in declaration order: repository,
    // thread executor, post-execution thread.
    ProductionDetailUseCase instance = new ProductionDetailUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Member injection must come after construction, since it operates on the instance just built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation method mirroring the constructor's four parameters; it returns the new factory
   * typed as Factory.
   */
  public static Factory<ProductionDetailUseCase> create(
      MembersInjector<ProductionDetailUseCase> membersInjector,
      Provider<ProductionDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProductionDetailUseCase_Factory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
