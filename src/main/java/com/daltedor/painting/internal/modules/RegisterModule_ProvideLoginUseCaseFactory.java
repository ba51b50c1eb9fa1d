/*
 * Supplies a RegisterUseCase by resolving a RegisterRepository, a ThreadExecutor and a
 * PostExecutionThread through providers and passing them to RegisterModule.provideLoginUseCase,
 * which constructs the use case from them. Nothing is resolved in the constructor, and every get()
 * queries all three providers again.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.RegisterUseCase;
import com.daltedor.painting.appdomain.repository.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModule_ProvideLoginUseCaseFactory implements Factory<RegisterUseCase> {
  private final RegisterModule module;

  private final Provider<RegisterRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RegisterModule_ProvideLoginUseCaseFactory(
      RegisterModule module,
      Provider<RegisterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Asserts run only with assertions enabled; otherwise null providers are stored and fail with
    // a NullPointerException inside get().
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
  public RegisterUseCase get() {
    // Arguments are resolved in order (repository, thread executor, post-execution thread), and an
    // exception from any provider stops the call before provideLoginUseCase runs.
    RegisterUseCase provided = module.provideLoginUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The module method shown always constructs a use case, so this guard keeps the non-null
    // contract of get() rather than handling a current case.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor with the same four arguments.
   */
  public static Factory<RegisterUseCase> create(
      RegisterModule module,
      Provider<RegisterRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegisterModule_ProvideLoginUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
