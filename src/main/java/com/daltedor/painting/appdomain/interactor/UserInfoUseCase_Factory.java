/*
 * Dagger factory that creates a UserInfoUseCase each time get() is called. It takes the repository
 * and both executors from their providers, calls the injected constructor, and then applies the
 * members injector. Its only state is the four dependencies stored when the factory is built. The
 * static create method gives the same result as the constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoUseCase_Factory implements Factory<UserInfoUseCase> {
  /**
   * Applied in get() after the use case is constructed, so injection of members never sees a
   * partly built object.
   */
  private final MembersInjector<UserInfoUseCase> membersInjector;

  private final Provider<UserInfoRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserInfoUseCase_Factory(
      MembersInjector<UserInfoUseCase> membersInjector,
      Provider<UserInfoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null is stored, and the
    // NullPointerException comes at the first get().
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
  public UserInfoUseCase get() {
    // Every call queries all three providers again and returns a new instance, because nothing is
    // cached in this factory.
    UserInfoUseCase instance =
        new UserInfoUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after the constructor, because members can only be injected into an object that already
    // exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoUseCase> create(
      MembersInjector<UserInfoUseCase> membersInjector,
      Provider<UserInfoRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Same arguments in the same order as the constructor.
    return new UserInfoUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
