/*
 * Builds HomeWorkDetailUseCase objects on request. The constructor stores a MembersInjector and
 * Providers for the repository, the thread executor and the post-execution thread. Each get() call
 * takes one value from every Provider, calls the use case constructor with them, and then applies
 * member injection. No instance is reused, so every call produces a new object.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.HomeWorkDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkDetailUseCase_Factory implements Factory<HomeWorkDetailUseCase> {
  private final MembersInjector<HomeWorkDetailUseCase> membersInjector;
  private final Provider<HomeWorkDetailRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  
  public HomeWorkDetailUseCase_Factory(MembersInjector<HomeWorkDetailUseCase> membersInjector,
     Provider<HomeWorkDetailRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The checks only apply when assertions are enabled. Without them, a null argument is stored
    // silently and a NullPointerException occurs later, when get() uses that Provider.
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
  public HomeWorkDetailUseCase get() {  
    HomeWorkDetailUseCase instance = new HomeWorkDetailUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection follows construction, so the constructor cannot depend on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeWorkDetailUseCase> create(MembersInjector<HomeWorkDetailUseCase> membersInjector,
     Provider<HomeWorkDetailRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Returns a new factory typed as Factory, with the same effect as the constructor.
    return new HomeWorkDetailUseCase_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
