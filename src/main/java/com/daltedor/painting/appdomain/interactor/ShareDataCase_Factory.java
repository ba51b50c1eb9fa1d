/*
 * Builds ShareDataCase objects for Dagger. get() takes the repository, thread executor and
 * post-execution thread from their providers, passes them to the @Inject constructor, then applies
 * members injection. Nothing is cached, so every call returns a new instance. create() is a static
 * shortcut to the constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.ShareRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDataCase_Factory implements Factory<ShareDataCase> {
  private final MembersInjector<ShareDataCase> membersInjector;

  private final Provider<ShareRepository> mRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ShareDataCase_Factory(
      MembersInjector<ShareDataCase> membersInjector,
      Provider<ShareRepository> mRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The null checks apply only when the JVM has assertions enabled. Without them, a null
    // provider is kept and get() throws a NullPointerException when it uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ShareDataCase get() {
    ShareDataCase instance =
        new ShareDataCase(
            mRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Injection follows construction, so any injected fields are set on an object that already
    // holds its repository and executors.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareDataCase> create(
      MembersInjector<ShareDataCase> membersInjector,
      Provider<ShareRepository> mRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ShareDataCase_Factory(
        membersInjector, mRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
