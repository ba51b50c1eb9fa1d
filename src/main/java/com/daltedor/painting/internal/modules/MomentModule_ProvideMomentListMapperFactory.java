/*
 * Supplies MomentListDataMapper values by forwarding each get() to
 * MomentModule.provideMomentListMapper() and refusing a null result.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.MomentListDataMapper;

import dagger.internal.Factory;

/**
 * Calls MomentModule.provideMomentListMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class MomentModule_ProvideMomentListMapperFactory implements Factory<MomentListDataMapper> {
  private final MomentModule module;

  public MomentModule_ProvideMomentListMapperFactory(MomentModule module) {
    // Checked only when assertions are enabled. With them off, a null module is kept and the
    // failure shows up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MomentListDataMapper get() {
    MomentListDataMapper provided = module.provideMomentListMapper();
    // A null from the module becomes an immediate NullPointerException, so get() either returns a
    // non-null mapper or throws.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MomentListDataMapper> create(MomentModule module) {
    return new MomentModule_ProvideMomentListMapperFactory(module);
  }
}
