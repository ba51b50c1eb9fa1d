/*
 * Produces NewsFragUseCase objects on request for Dagger. The constructor keeps a members injector
 * and three providers. get pulls the repository, thread executor and post-execution thread from
 * those providers, constructs the use case, and then applies member injection before returning it.
 * Each call yields a new use case, and the providers decide whether its dependencies are shared
 * between calls.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.NewsFragRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFragUseCase_Factory implements Factory<NewsFragUseCase> {
  private final MembersInjector<NewsFragUseCase> membersInjector;

  private final Provider<NewsFragRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NewsFragUseCase_Factory(
      MembersInjector<NewsFragUseCase> membersInjector,
      Provider<NewsFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks that are active only with assertions enabled. When disabled, a null provider
    // passes through and causes a NullPointerException on the first get.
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
  public NewsFragUseCase get() {
    // The order of the provider values must match the constructor's parameter order: repository,
    // thread executor, post-execution thread.
    NewsFragUseCase instance = new NewsFragUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Member injection runs only after the object exists, so it follows construction rather than
    // preceding it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory with the same parameters as the constructor; it returns the new instance typed
   * as Factory.
   */
  public static Factory<NewsFragUseCase> create(
      MembersInjector<NewsFragUseCase> membersInjector,
      Provider<NewsFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NewsFragUseCase_Factory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
