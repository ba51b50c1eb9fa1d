/*
 * Builds SplashUseCase objects for Dagger. get() takes the repository, thread executor and
 * post-execution thread from their providers, calls the @Inject constructor, then runs members
 * injection on the new object. Nothing is cached, so every get() returns a new instance. create()
 * is a static shortcut to the constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.SplashRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashUseCase_Factory implements Factory<SplashUseCase> {
  private final MembersInjector<SplashUseCase> membersInjector;

  private final Provider<SplashRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SplashUseCase_Factory(
      MembersInjector<SplashUseCase> membersInjector,
      Provider<SplashRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // get() fails on it with a NullPointerException.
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
  public SplashUseCase get() {
    SplashUseCase instance =
        new SplashUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Members injection runs after the constructor, so injected fields are set on a fully built
    // object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashUseCase> create(
      MembersInjector<SplashUseCase> membersInjector,
      Provider<SplashRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SplashUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
