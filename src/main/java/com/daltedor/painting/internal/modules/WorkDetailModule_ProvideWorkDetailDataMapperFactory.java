/*
 * Supplies WorkDetailDataMapper instances to the Dagger graph by calling
 * WorkDetailModule.provideWorkDetailDataMapper() each time get() is called. The factory keeps only
 * the module reference.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.WorkDetailDataMapper;

import dagger.internal.Factory;

/**
 * Calls WorkDetailModule.provideWorkDetailDataMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class WorkDetailModule_ProvideWorkDetailDataMapperFactory implements Factory<WorkDetailDataMapper> {
  private final WorkDetailModule module;

  public WorkDetailModule_ProvideWorkDetailDataMapperFactory(WorkDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WorkDetailDataMapper get() {
    WorkDetailDataMapper provided = module.provideWorkDetailDataMapper();
    // A null mapper from the module is rejected here with a NullPointerException, so callers can
    // rely on getting a non-null value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WorkDetailDataMapper> create(WorkDetailModule module) {
    return new WorkDetailModule_ProvideWorkDetailDataMapperFactory(module);
  }
}
