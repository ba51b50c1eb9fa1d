/*
 * Supplies a PublishUseCase by fetching a PublishRepository, a ThreadExecutor and a
 * PostExecutionThread from providers and passing them to PublishModule.providePublishUseCase,
 * which constructs the use case from those three. The constructor only stores the module and
 * providers, so dependencies are resolved each time get() is called.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.PublishUseCase;
import com.daltedor.painting.appdomain.repository.PublishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishModule_ProvidePublishUseCaseFactory implements Factory<PublishUseCase> {
  private final PublishModule module;

  private final Provider<PublishRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PublishModule_ProvidePublishUseCaseFactory(
      PublishModule module,
      Provider<PublishRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts are skipped unless assertions are enabled, in which case a null provider is
    // kept and fails on first use in get().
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
  public PublishUseCase get() {
    // The repository is resolved first, then the thread executor, then the post-execution thread,
    // and a provider that throws stops the call before the module is invoked.
    PublishUseCase provided = module.providePublishUseCase(repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The shown module method never returns null, so this check guards the non-null contract of
    // get() rather than a case that occurs today.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor with the same argument order.
   */
  public static Factory<PublishUseCase> create(
      PublishModule module,
      Provider<PublishRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PublishModule_ProvidePublishUseCaseFactory(module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
