/*
 * Builds LoginUseCase objects on request. It stores a MembersInjector together with Providers for
 * the repository and both executors. Each get() call pulls new values from the three Providers,
 * constructs a LoginUseCase, and runs member injection on it. No object is kept between calls.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.LoginRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final MembersInjector<LoginUseCase> membersInjector;
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  
  public LoginUseCase_Factory(MembersInjector<LoginUseCase> membersInjector,
     Provider<LoginRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The asserts have effect only when assertions are enabled. Otherwise a null Provider is
    // stored and the error shows up later, when get() calls it.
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
  public LoginUseCase get() {  
    // The repository Provider is asked first, then the thread executor Provider, then the
    // post-execution thread Provider, following Java's left-to-right argument evaluation.
    LoginUseCase instance = new LoginUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginUseCase> create(MembersInjector<LoginUseCase> membersInjector,
     Provider<LoginRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Gives the same factory as the constructor, typed as Factory.
    return new LoginUseCase_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
