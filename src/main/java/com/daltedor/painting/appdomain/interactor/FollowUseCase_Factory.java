/*
 * Builds FollowUseCase objects on request. It keeps a MembersInjector and Providers for the
 * repository and both executors. Each get() call takes a fresh value from every Provider, passes
 * them to the FollowUseCase constructor, and then injects members into the new object. Nothing is
 * cached between calls.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.FollowRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUseCase_Factory implements Factory<FollowUseCase> {
  private final MembersInjector<FollowUseCase> membersInjector;
  private final Provider<FollowRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  
  public FollowUseCase_Factory(MembersInjector<FollowUseCase> membersInjector,
     Provider<FollowRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts have effect only when assertions are enabled. Without them a null reaches the
    // field, and the failure appears as a NullPointerException on the first get().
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
  public FollowUseCase get() {  
    // Arguments are evaluated left to right, so the repository Provider is called before the two
    // executor Providers.
    FollowUseCase instance = new FollowUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FollowUseCase> create(MembersInjector<FollowUseCase> membersInjector,
     Provider<FollowRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Same result as the constructor, but typed as Factory rather than the concrete class.
    return new FollowUseCase_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
