/*
 * Lets a component obtain the PostExecutionThread from ApplicationModule through the Provider
 * interface.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.appdomain.executor.PostExecutionThread;

import dagger.internal.Factory;

/**
 * Calls ApplicationModule.providePostExecutionThread() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    // The module creates a new UIThread on each call, so without a scoping wrapper every get()
    // here returns a different instance.
    PostExecutionThread provided = module.providePostExecutionThread();
    // Cannot fire with the module shown, whose method always returns a newly created object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module);
  }
}
