/*
 * Builds FansUseCase objects on request. The constructor stores a MembersInjector and one Provider
 * for each constructor argument. Each get() call asks every Provider for a value, builds the use
 * case from the three values, and then runs member injection on it. No instance is cached, so each
 * call returns a new object.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.FansRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansUseCase_Factory implements Factory<FansUseCase> {
  private final MembersInjector<FansUseCase> membersInjector;
  private final Provider<FansRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  
  public FansUseCase_Factory(MembersInjector<FansUseCase> membersInjector,
     Provider<FansRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is and fails with a NullPointerException later, inside get().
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
  public FansUseCase get() {  
    FansUseCase instance = new FansUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs only after the constructor has finished, so the constructor cannot
    // rely on any injected fields or methods.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FansUseCase> create(MembersInjector<FansUseCase> membersInjector,
     Provider<FansRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new FansUseCase_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
