/*
 * Dagger factory that creates a UserCenterFragUseCase each time get() is called. It takes the
 * repository, thread executor and post-execution thread from their providers, calls the injected
 * constructor, and then runs the members injector on the new instance. Its only state is the four
 * dependencies stored by the constructor. create is a static shorthand for that constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.UserCenterFragRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterFragUseCase_Factory implements Factory<UserCenterFragUseCase> {
  /**
   * Used in get() only after the constructor has run, so field or method injection always acts on
   * a fully built instance.
   */
  private final MembersInjector<UserCenterFragUseCase> membersInjector;

  private final Provider<UserCenterFragRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserCenterFragUseCase_Factory(
      MembersInjector<UserCenterFragUseCase> membersInjector,
      Provider<UserCenterFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null argument is
    // stored, and the failure comes later as a NullPointerException in get().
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
  public UserCenterFragUseCase get() {
    // Each call asks every provider again and builds a new instance. This factory caches nothing,
    // so two get() calls return two different use cases.
    UserCenterFragUseCase instance =
        new UserCenterFragUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after construction because the constructor has to produce the object before its members
    // can be filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserCenterFragUseCase> create(
      MembersInjector<UserCenterFragUseCase> membersInjector,
      Provider<UserCenterFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to calling the constructor directly, with the same four providers in the same
    // order.
    return new UserCenterFragUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
