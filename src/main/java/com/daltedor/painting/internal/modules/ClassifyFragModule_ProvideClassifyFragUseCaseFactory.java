/*
 * Assembles the classify use case from three dependencies: a repository, a thread executor and a
 * post-execution thread. Each get() resolves all three through their providers, in that order, and
 * passes them to the module method. A failure in the repository provider therefore prevents the
 * executors from being requested.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.ClassifyFragUseCase;
import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ClassifyFragModule.provideClassifyFragUseCase() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ClassifyFragModule_ProvideClassifyFragUseCaseFactory implements Factory<ClassifyFragUseCase> {
  private final ClassifyFragModule module;
  private final Provider<ClassifyFragRepository> classifyFragRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Every provider must be non-null, but the asserts check this only when assertions are enabled,
   * so callers must not rely on them for validation.
   */
  public ClassifyFragModule_ProvideClassifyFragUseCaseFactory(ClassifyFragModule module, Provider<ClassifyFragRepository> classifyFragRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert classifyFragRepositoryProvider != null;
    this.classifyFragRepositoryProvider = classifyFragRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClassifyFragUseCase get() {
    ClassifyFragUseCase provided = module.provideClassifyFragUseCase(classifyFragRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Rejects a null use case so consumers never receive one from this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the same four arguments in the same order as the constructor; swapping the two executor
   * providers is caught at compile time because their types differ.
   */
  public static Factory<ClassifyFragUseCase> create(ClassifyFragModule module, Provider<ClassifyFragRepository> classifyFragRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ClassifyFragModule_ProvideClassifyFragUseCaseFactory(module, classifyFragRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
