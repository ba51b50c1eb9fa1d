/*
 * Supplies ClassifyDetailUseCase objects to Dagger: get takes a repository and both executors from
 * their providers, runs the injectable constructor, then applies the members injector to the new
 * object. The three providers and the injector are fixed when the factory is built, either
 * directly or through the static create.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ClassifyDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyDetailUseCase_Factory implements Factory<ClassifyDetailUseCase> {
  private final MembersInjector<ClassifyDetailUseCase> membersInjector;

  private final Provider<ClassifyDetailRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ClassifyDetailUseCase_Factory(
      MembersInjector<ClassifyDetailUseCase> membersInjector,
      Provider<ClassifyDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and fails later, when get dereferences it.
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
  public ClassifyDetailUseCase get() {
    // A new use case is built on every call and each provider is asked again, so whether the
    // repository or executors are shared depends on their bindings.
    ClassifyDetailUseCase instance =
        new ClassifyDetailUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassifyDetailUseCase> create(
      MembersInjector<ClassifyDetailUseCase> membersInjector,
      Provider<ClassifyDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClassifyDetailUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
