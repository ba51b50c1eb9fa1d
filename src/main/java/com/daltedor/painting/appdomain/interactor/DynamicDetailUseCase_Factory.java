/*
 * Makes DynamicDetailUseCase objects for Dagger: get fetches the repository and the two executors
 * from their providers, invokes the constructor, and then runs the members injector on the new
 * instance. The static create builds the factory from the same four dependencies.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailUseCase_Factory implements Factory<DynamicDetailUseCase> {
  private final MembersInjector<DynamicDetailUseCase> membersInjector;

  private final Provider<DynamicDetailRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DynamicDetailUseCase_Factory(
      MembersInjector<DynamicDetailUseCase> membersInjector,
      Provider<DynamicDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert is checked only when the JVM runs with assertions enabled; otherwise nulls are
    // stored and the error appears at the first get.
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
  public DynamicDetailUseCase get() {
    // Providers are read anew on every call and a new use case is built each time, so any sharing
    // of instances is left to the provider bindings.
    DynamicDetailUseCase instance =
        new DynamicDetailUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after the constructor, on the object it built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DynamicDetailUseCase> create(
      MembersInjector<DynamicDetailUseCase> membersInjector,
      Provider<DynamicDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DynamicDetailUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
