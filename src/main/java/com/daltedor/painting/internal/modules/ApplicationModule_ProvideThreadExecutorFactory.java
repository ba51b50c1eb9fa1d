/*
 * Lets a component obtain the ThreadExecutor from ApplicationModule through the Provider
 * interface.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.provideThreadExecutor() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    // Each call yields a new JobExecutor; for example, two get() calls on an unwrapped factory
    // give two executors, while a ScopedProvider around it gives one.
    ThreadExecutor provided = module.provideThreadExecutor();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module);
  }
}
