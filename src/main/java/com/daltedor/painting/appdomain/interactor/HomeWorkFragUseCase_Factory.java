/*
 * Builds HomeWorkFragUseCase objects on request. It keeps a MembersInjector and a Provider for
 * each of the three constructor arguments. Every get() call asks the Providers for values,
 * constructs the use case, and injects its members before returning it. Because nothing is cached,
 * two calls give two separate objects.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.HomeWorkFragRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWorkFragUseCase_Factory implements Factory<HomeWorkFragUseCase> {
  private final MembersInjector<HomeWorkFragUseCase> membersInjector;
  private final Provider<HomeWorkFragRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  
  public HomeWorkFragUseCase_Factory(MembersInjector<HomeWorkFragUseCase> membersInjector,
     Provider<HomeWorkFragRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks run only when the JVM has assertions enabled. Otherwise a null is accepted
    // here and surfaces as a NullPointerException inside get().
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
  public HomeWorkFragUseCase get() {  
    HomeWorkFragUseCase instance = new HomeWorkFragUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after the constructor has finished, so injected members are not available during
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeWorkFragUseCase> create(MembersInjector<HomeWorkFragUseCase> membersInjector,
     Provider<HomeWorkFragRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Same as calling the constructor with these four arguments; the result is typed as Factory.
    return new HomeWorkFragUseCase_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
