/*
 * Exposes NewsFragModule.provideNewsFragUseCase as a Factory of NewsFragUseCase. The four
 * constructor arguments are kept unchanged. Each get() draws a repository, a thread executor and a
 * post-execution thread from the stored providers and gives them to the module. The returned use
 * case is checked for null before it is handed back, and nothing is cached for later calls.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.interactor.NewsFragUseCase;
import com.daltedor.painting.appdomain.repository.NewsFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsFragModule_ProvideNewsFragUseCaseFactory
    implements Factory<NewsFragUseCase> {
  private final NewsFragModule module;

  private final Provider<NewsFragRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public NewsFragModule_ProvideNewsFragUseCaseFactory(
      NewsFragModule module,
      Provider<NewsFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks take effect only when assertions are enabled. If they are off, a missing
    // argument fails on first use inside get().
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
  public NewsFragUseCase get() {
    // The repository is resolved first, then the thread executor, then the post-execution thread.
    // An exception from any of them escapes get() unchanged.
    NewsFragUseCase result =
        module.provideNewsFragUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Rejects null with NullPointerException, since the provides method makes no @Nullable
    // promise.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static Factory<NewsFragUseCase> create(
      NewsFragModule module,
      Provider<NewsFragRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new NewsFragModule_ProvideNewsFragUseCaseFactory(
        module, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
