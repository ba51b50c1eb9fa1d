/*
 * Supplies a WorkDetailRepository to the Dagger graph by asking WorkDetailModule to build one from
 * a Context. The Context is read from applicationProvider on every get(), just before the module
 * call, and nothing is cached between calls.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.WorkDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls WorkDetailModule.provideWorkDetailRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class WorkDetailModule_ProvideWorkDetailRepositoryFactory implements Factory<WorkDetailRepository> {
  private final WorkDetailModule module;
  private final Provider<Context> applicationProvider;

  public WorkDetailModule_ProvideWorkDetailRepositoryFactory(WorkDetailModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkDetailRepository get() {
    // Calls the provider before the module, so a failure inside the provider surfaces before the
    // module method runs.
    WorkDetailRepository provided = module.provideWorkDetailRepository(applicationProvider.get());
    // A null repository from the module is rejected here rather than passed on to the class that
    // receives it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WorkDetailRepository> create(WorkDetailModule module, Provider<Context> applicationProvider) {
    return new WorkDetailModule_ProvideWorkDetailRepositoryFactory(module, applicationProvider);
  }
}
