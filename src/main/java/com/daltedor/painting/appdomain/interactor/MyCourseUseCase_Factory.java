/*
 * Creates MyCourseUseCase instances for Dagger. The constructor stores four collaborators, and get
 * reads the three constructor providers in the order repository, thread executor, post-execution
 * thread. It builds the object with those values and then applies the members injector to it. The
 * providers are queried again on every get, so whether callers share dependencies depends on the
 * providers, not on this factory.
 */
package com.daltedor.painting.appdomain.interactor;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;
import com.daltedor.painting.appdomain.executor.ThreadExecutor;
import com.daltedor.painting.appdomain.repository.MyCourseRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 我的课程
 */
public final class MyCourseUseCase_Factory implements Factory<MyCourseUseCase> {
  private final MembersInjector<MyCourseUseCase> membersInjector;

  private final Provider<MyCourseRepository> repositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MyCourseUseCase_Factory(
      MembersInjector<MyCourseUseCase> membersInjector,
      Provider<MyCourseRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These null checks only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException inside get.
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
  public MyCourseUseCase get() {
    MyCourseUseCase instance = new MyCourseUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
    // Member injection needs an existing object, so it must follow construction; fields it sets
    // can be read once the instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point taking the same four arguments in the same order as the constructor,
   * returned as the Factory interface type.
   */
  public static Factory<MyCourseUseCase> create(
      MembersInjector<MyCourseUseCase> membersInjector,
      Provider<MyCourseRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MyCourseUseCase_Factory(
        membersInjector,
        repositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
