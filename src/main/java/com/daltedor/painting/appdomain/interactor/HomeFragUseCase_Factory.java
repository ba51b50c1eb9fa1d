/*
 * Builds HomeFragUseCase objects on request. It stores a MembersInjector and three Providers, one
 * for each constructor argument. Every get() call pulls new values from the Providers, constructs
 * a HomeFragUseCase, and runs member injection on it before returning it. Each call gives a
 * distinct object.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.HomeFragRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragUseCase_Factory implements Factory<HomeFragUseCase> {
  private final MembersInjector<HomeFragUseCase> membersInjector;
  private final Provider<HomeFragRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  
  public HomeFragUseCase_Factory(MembersInjector<HomeFragUseCase> membersInjector,
     Provider<HomeFragRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The asserts guard against null only when the JVM runs with assertions on. Otherwise a null
    // Provider is kept and first fails when get() calls it.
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
  public HomeFragUseCase get() {  
    HomeFragUseCase instance = new HomeFragUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Injection of fields and methods happens after the constructor has run, so the object is
    // complete before its members are filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeFragUseCase> create(MembersInjector<HomeFragUseCase> membersInjector,
     Provider<HomeFragRepository> repositoryProvider,
     Provider<ThreadExecutor> threadExecutorProvider,
     Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Static alternative to the constructor; it takes the same four arguments in the same order.
    return new HomeFragUseCase_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  
}
