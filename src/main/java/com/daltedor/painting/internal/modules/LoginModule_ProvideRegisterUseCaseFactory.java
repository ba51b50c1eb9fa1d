/*
 * Produces LoginUseCase objects. Each get() reads a LoginRepository, a ThreadExecutor and a
 * PostExecutionThread from its providers, in that order, and passes them to
 * LoginModule.provideRegisterUseCase, which constructs a new use case from them. No instance is
 * cached here, so repeated get() calls build separate use cases unless something that caches wraps
 * the factory.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.LoginUseCase;
import com.daltedor.painting.appdomain.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideRegisterUseCaseFactory
    implements Factory<LoginUseCase> {
  private final LoginModule module;

  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LoginModule_ProvideRegisterUseCaseFactory(
      LoginModule module,
      Provider<LoginRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Assertions apply only when enabled. With them off, a null module or provider passes through
    // and the error appears at the first get().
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
  public LoginUseCase get() {
    LoginUseCase provided =
        module.provideRegisterUseCase(
            repositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Since the module method is not declared nullable, a null result is reported here immediately
    // rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginUseCase> create(
      LoginModule module,
      Provider<LoginRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LoginModule_ProvideRegisterUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
