/*
 * Builds PublishUseCase objects for Dagger. The constructor records a members injector and three
 * providers. get asks the repository, thread-executor and post-execution-thread providers for
 * values, runs the injecting constructor with them, and then lets the members injector complete
 * the new object. A fresh use case comes from each get, and the providers control whether its
 * dependencies are shared.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.PublishRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishUseCase_Factory implements Factory<PublishUseCase> {
  private final MembersInjector<PublishUseCase> membersInjector;

  private final Provider<PublishRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PublishUseCase_Factory(
      MembersInjector<PublishUseCase> membersInjector,
      Provider<PublishRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is stored
    // and fails with a NullPointerException on the first get.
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
  public PublishUseCase get() {
    // The provider values are read in constructor-parameter order: repository, thread executor,
    // post-execution thread.
    PublishUseCase instance =
        new PublishUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Member injection follows construction because it needs the finished instance to work on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that passes its four arguments, unchanged and in the same order, to the
   * constructor.
   */
  public static Factory<PublishUseCase> create(
      MembersInjector<PublishUseCase> membersInjector,
      Provider<PublishRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PublishUseCase_Factory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
