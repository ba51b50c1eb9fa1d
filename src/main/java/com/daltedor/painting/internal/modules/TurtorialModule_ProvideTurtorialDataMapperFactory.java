/*
 * Supplies TurtorialDataMapper values by forwarding each get() to
 * TurtorialModule.provideTurtorialDataMapper() and rejecting null. Unlike the repository factory
 * for the same module, it needs no Context provider.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.TurtorialDataMapper;

import dagger.internal.Factory;

/**
 * Calls TurtorialModule.provideTurtorialDataMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class TurtorialModule_ProvideTurtorialDataMapperFactory implements Factory<TurtorialDataMapper> {
  private final TurtorialModule module;

  public TurtorialModule_ProvideTurtorialDataMapperFactory(TurtorialModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TurtorialDataMapper get() {
    // Nothing is cached, so each call returns whatever the module gives this time.
    TurtorialDataMapper provided = module.provideTurtorialDataMapper();
    // A null becomes a NullPointerException here, so get() never returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TurtorialDataMapper> create(TurtorialModule module) {
    return new TurtorialModule_ProvideTurtorialDataMapperFactory(module);
  }
}
