/*
 * Dagger Factory that creates a ClassifyDetailUseCase on each get. It fetches the repository,
 * thread executor and post-execution thread from their providers and hands them to
 * ClassifyDetailModule.provideClassifyDetailUseCase. It holds only the module and the three
 * providers, set once in the constructor.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ClassifyDetailUseCase;
import com.daltedor.painting.appdomain.repository.ClassifyDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyDetailModule_ProvideClassifyDetailUseCaseFactory implements Factory<ClassifyDetailUseCase> {
  private final ClassifyDetailModule module;
  private final Provider<ClassifyDetailRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ClassifyDetailModule_ProvideClassifyDetailUseCaseFactory(ClassifyDetailModule module, Provider<ClassifyDetailRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only with JVM assertions on; otherwise a null provider fails only when get
    // is called.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClassifyDetailUseCase get() {
    // Each get asks all three providers again, so whether the same repository or executors come
    // back depends on those providers, not on this class.
    ClassifyDetailUseCase provided = module.provideClassifyDetailUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // A null from the module method becomes a NullPointerException here instead of a null field in
    // the injected object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClassifyDetailUseCase> create(ClassifyDetailModule module, Provider<ClassifyDetailRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClassifyDetailModule_ProvideClassifyDetailUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
