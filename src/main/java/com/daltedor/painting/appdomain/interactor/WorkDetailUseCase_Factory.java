/*
 * Dagger factory that creates a WorkDetailUseCase each time get() is called. It takes the
 * repository and both executors from their providers, calls the injected constructor, and then
 * runs the members injector on the result. Its only state is the four dependencies stored at
 * construction. create is a static shorthand for the constructor.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.WorkDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailUseCase_Factory implements Factory<WorkDetailUseCase> {
  private final MembersInjector<WorkDetailUseCase> membersInjector;

  /**
   * Named after the use case constructor's mRepository parameter. It supplies the first
   * constructor argument in get().
   */
  private final Provider<WorkDetailRepository> mRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WorkDetailUseCase_Factory(
      MembersInjector<WorkDetailUseCase> membersInjector,
      Provider<WorkDetailRepository> mRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only enforced when Java assertions are enabled. Otherwise a null provider fails with a
    // NullPointerException at get().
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
  public WorkDetailUseCase get() {
    // Each call asks every provider again and builds a new WorkDetailUseCase. This factory keeps
    // no instance between calls.
    WorkDetailUseCase instance =
        new WorkDetailUseCase(
            mRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection happens after the constructor has set the repository, so both kinds of
    // injection apply to the same object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkDetailUseCase> create(
      MembersInjector<WorkDetailUseCase> membersInjector,
      Provider<WorkDetailRepository> mRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Passes the four providers through in constructor order.
    return new WorkDetailUseCase_Factory(
        membersInjector, mRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
