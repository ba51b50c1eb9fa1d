/*
 * Builds RegisterUseCase objects for Dagger. get() takes the repository, thread executor and
 * post-execution thread from their providers, passes them to the @Inject constructor, then runs
 * the members injector on the new object. Nothing here caches an instance, so each get() call
 * returns a new one. create() is a static shortcut to the constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.RegisterRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final MembersInjector<RegisterUseCase> membersInjector;

  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterUseCase_Factory(
      MembersInjector<RegisterUseCase> membersInjector,
      Provider<RegisterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled.
    // Otherwise the null is stored, and get() throws a NullPointerException when it calls the
    // provider.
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
  public RegisterUseCase get() {
    RegisterUseCase instance =
        new RegisterUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Members injection runs after the constructor has finished, so any injected fields are set on
    // a fully built object before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterUseCase> create(
      MembersInjector<RegisterUseCase> membersInjector,
      Provider<RegisterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
