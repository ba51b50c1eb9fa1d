/*
 * Builds SettingUseCase objects for Dagger. get() takes the repository, thread executor and
 * post-execution thread from their providers, calls the @Inject constructor, then applies members
 * injection. No instance is cached, so each get() yields a new object. create() is a static
 * shortcut to the constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.SettingRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingUseCase_Factory implements Factory<SettingUseCase> {
  private final MembersInjector<SettingUseCase> membersInjector;

  private final Provider<SettingRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SettingUseCase_Factory(
      MembersInjector<SettingUseCase> membersInjector,
      Provider<SettingRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts check for null only when assertions are enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException inside get().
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
  public SettingUseCase get() {
    SettingUseCase instance =
        new SettingUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Members injection comes after construction, so injected fields land on an object whose
    // constructor has already run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingUseCase> create(
      MembersInjector<SettingUseCase> membersInjector,
      Provider<SettingRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SettingUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
