/*
 * Wraps MyCourseModule.provideMyCourseUseCase as a Factory so the graph can supply a
 * MyCourseUseCase on demand. Construction only records the module and the providers for the
 * repository, the thread executor and the post-execution thread. The work happens in get(), which
 * resolves all three providers, calls the module, and checks the result for null. Nothing is
 * cached between calls.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.MyCourseUseCase;
import com.daltedor.painting.appdomain.repository.MyCourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseModule_ProvideMyCourseUseCaseFactory
    implements Factory<MyCourseUseCase> {
  private final MyCourseModule module;

  private final Provider<MyCourseRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MyCourseModule_ProvideMyCourseUseCaseFactory(
      MyCourseModule module,
      Provider<MyCourseRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each assert guards one constructor argument, but only when assertions are enabled. If they
    // are disabled, a null slips through and later throws from get().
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
  public MyCourseUseCase get() {
    // The three providers are resolved in argument order: repository, thread executor,
    // post-execution thread. Any exception from one of them propagates out of get() before the
    // module method runs.
    MyCourseUseCase result =
        module.provideMyCourseUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This converts a null from the module into a NullPointerException with a fixed message,
    // because the binding promises a non-null value.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static shortcut that just calls the constructor with the same four arguments.
   */
  public static Factory<MyCourseUseCase> create(
      MyCourseModule module,
      Provider<MyCourseRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MyCourseModule_ProvideMyCourseUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
