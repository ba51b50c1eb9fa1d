/*
 * Supplies the course detail use case by gathering a repository, a thread executor and a
 * post-execution thread from their providers. It passes them to the module, which wraps them in a
 * new use case. The factory keeps only the module and the three providers, all fixed at
 * construction, so it can be called any number of times and holds no per-call state.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.CourseDetailUseCase;
import com.daltedor.painting.appdomain.repository.CourseDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls CourseDetailModule.provideCourseDetailUseCase() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class CourseDetailModule_ProvideCourseDetailUseCaseFactory implements Factory<CourseDetailUseCase> {
  private final CourseDetailModule module;
  private final Provider<CourseDetailRepository> repositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CourseDetailModule_ProvideCourseDetailUseCaseFactory(CourseDetailModule module, Provider<CourseDetailRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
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
  public CourseDetailUseCase get() {
    // Provider calls run in argument order, repository first; if the repository provider throws,
    // neither executor is requested.
    CourseDetailUseCase provided = module.provideCourseDetailUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Reached only if the module method returns null, which turns a wiring mistake into an
    // immediate failure.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CourseDetailUseCase> create(CourseDetailModule module, Provider<CourseDetailRepository> repositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CourseDetailModule_ProvideCourseDetailUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
