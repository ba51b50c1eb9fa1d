/*
 * Builds MomentListUseCase objects on request. The constructor keeps a MembersInjector and one
 * Provider for each constructor argument. Each get() call asks every Provider for a value, builds
 * a MomentListUseCase from the three values, and then applies member injection. No instance is
 * cached, so each call yields a new use case.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.MomentListRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentListUseCase_Factory implements Factory<MomentListUseCase> {
  private final MembersInjector<MomentListUseCase> membersInjector;
  private final Provider<MomentListRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  
  public MomentListUseCase_Factory(MembersInjector<MomentListUseCase> membersInjector,
     Provider<MomentListRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks run only with assertions enabled. When they are off, a null argument is
    // stored and fails with a NullPointerException at the first get().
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
  public MomentListUseCase get() {  
    MomentListUseCase instance = new MomentListUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection comes after construction, so the constructor must not rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MomentListUseCase> create(MembersInjector<MomentListUseCase> membersInjector,
     Provider<MomentListRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Equivalent to the constructor with the same four arguments, returned as Factory.
    return new MomentListUseCase_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
