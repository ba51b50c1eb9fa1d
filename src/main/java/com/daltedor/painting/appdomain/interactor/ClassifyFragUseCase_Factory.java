/*
 * Creates ClassifyFragUseCase instances for Dagger by pulling the repository, thread executor and
 * post-execution thread from providers, calling the constructor, and then running the members
 * injector on the result. create is a static entry point that only calls the constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyFragUseCase_Factory implements Factory<ClassifyFragUseCase> {
  private final MembersInjector<ClassifyFragUseCase> membersInjector;

  private final Provider<ClassifyFragRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ClassifyFragUseCase_Factory(
      MembersInjector<ClassifyFragUseCase> membersInjector,
      Provider<ClassifyFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Null checks happen only with JVM assertions on; without them a null provider is kept
    // silently and the failure surfaces on the first get.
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
  public ClassifyFragUseCase get() {
    // Providers are queried afresh on every get and the use case itself is always new, so this
    // factory caches no instance.
    ClassifyFragUseCase instance =
        new ClassifyFragUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after construction because it works on the finished object; the constructor-injected
    // values are already set by then.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassifyFragUseCase> create(MembersInjector<ClassifyFragUseCase> membersInjector,
                                                    Provider<ClassifyFragRepository> repositoryProvider,
                                                    Provider<ThreadExecutor> threadExecutorProvider,
                                                    Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClassifyFragUseCase_Factory(membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
