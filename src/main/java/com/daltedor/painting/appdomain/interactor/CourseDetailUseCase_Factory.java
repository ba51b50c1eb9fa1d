/*
 * Provides CourseDetailUseCase to Dagger: each get resolves the repository and both executors from
 * their providers, constructs the use case, then lets the members injector complete it. The static
 * create just calls the constructor with the same four arguments.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.CourseDetailRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailUseCase_Factory implements Factory<CourseDetailUseCase> {
  private final MembersInjector<CourseDetailUseCase> membersInjector;

  private final Provider<CourseDetailRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CourseDetailUseCase_Factory(
      MembersInjector<CourseDetailUseCase> membersInjector,
      Provider<CourseDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // With assertions disabled in the JVM these checks are skipped, so a null here is only noticed
    // when get calls through it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CourseDetailUseCase get() {
    // Provider order matches the constructor's parameter order: repository, thread executor,
    // post-execution thread.
    CourseDetailUseCase instance =
        new CourseDetailUseCase(
            repositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection comes second, on the already constructed object.
    membersInjector.injectMembers(instance);
    // Returns a fresh object each time; the factory keeps no reference to it.
    return instance;
  }

  public static Factory<CourseDetailUseCase> create(
      MembersInjector<CourseDetailUseCase> membersInjector,
      Provider<CourseDetailRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CourseDetailUseCase_Factory(
        membersInjector, repositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
