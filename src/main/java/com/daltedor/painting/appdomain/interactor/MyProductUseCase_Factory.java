/*
 * Supplies MyProductUseCase objects for Dagger. The four collaborators are fixed at construction.
 * Each get asks the repository, thread-executor and post-execution-thread providers for values,
 * runs the injecting constructor, and then lets the members injector finish the new object. A
 * fresh instance is built on every get; any sharing of its dependencies comes from the providers.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.MyProductRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 我的作品
 */
public final class MyProductUseCase_Factory implements Factory<MyProductUseCase> {
  private final MembersInjector<MyProductUseCase> membersInjector;

  private final Provider<MyProductRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MyProductUseCase_Factory(
      MembersInjector<MyProductUseCase> membersInjector,
      Provider<MyProductRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The assert statements are skipped unless assertions are enabled. Without them a null
    // argument is only noticed when get dereferences it.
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
  public MyProductUseCase get() {
    // Provider values are taken in constructor-parameter order: repository, thread executor,
    // post-execution thread.
    MyProductUseCase instance = new MyProductUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // This runs after construction because member injection works on an existing object; the
    // constructor-set fields are already in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience factory method that forwards its four arguments unchanged to the constructor.
   */
  public static Factory<MyProductUseCase> create(
      MembersInjector<MyProductUseCase> membersInjector,
      Provider<MyProductRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MyProductUseCase_Factory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
