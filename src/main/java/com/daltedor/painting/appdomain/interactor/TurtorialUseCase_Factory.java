/*
 * Builds TurtorialUseCase objects for Dagger. get() takes the repository, thread executor and
 * post-execution thread from their providers, passes them to the @Inject constructor, then applies
 * members injection. No instance is cached, so each call returns a new object. create() is a
 * static shortcut to the constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.TurtorialRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurtorialUseCase_Factory implements Factory<TurtorialUseCase> {
  private final MembersInjector<TurtorialUseCase> membersInjector;

  private final Provider<TurtorialRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TurtorialUseCase_Factory(
      MembersInjector<TurtorialUseCase> membersInjector,
      Provider<TurtorialRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The null checks are active only when JVM assertions are enabled. Without them, a null
    // provider is stored, and get() throws a NullPointerException when it calls it.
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
  public TurtorialUseCase get() {
    TurtorialUseCase instance =
        new TurtorialUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Members injection runs after the constructor has set the repository and executors, so
    // injected fields land on a complete object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TurtorialUseCase> create(
      MembersInjector<TurtorialUseCase> membersInjector,
      Provider<TurtorialRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TurtorialUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
