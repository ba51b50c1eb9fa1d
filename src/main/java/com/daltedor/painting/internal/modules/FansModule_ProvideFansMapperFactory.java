/*
 * Adapts the module's no-argument fans mapper method to the Factory interface, calling it through
 * the module held since construction.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.FansDataMapper;

import dagger.internal.Factory;

/**
 * Calls FansModule.provideFansMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class FansModule_ProvideFansMapperFactory implements Factory<FansDataMapper> {
  private final FansModule module;

  public FansModule_ProvideFansMapperFactory(FansModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FansDataMapper get() {
    FansDataMapper provided = module.provideFansMapper();
    // A null mapper is refused here with a NullPointerException instead of being handed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the new factory typed as the interface.
   */
  public static Factory<FansDataMapper> create(FansModule module) {
    return new FansModule_ProvideFansMapperFactory(module);
  }
}
