/*
 * Supplies SplashMapper values by forwarding each get() to SplashModule.provideSplashModelMapper()
 * and refusing a null result.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.SplashMapper;

import dagger.internal.Factory;

/**
 * Calls SplashModule.provideSplashModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class SplashModule_ProvideSplashModelMapperFactory implements Factory<SplashMapper> {
  private final SplashModule module;

  public SplashModule_ProvideSplashModelMapperFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashMapper get() {
    // Nothing is cached: each call asks the module again and returns its result as long as it is
    // not null.
    SplashMapper provided = module.provideSplashModelMapper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the module in a new factory, typed as the Factory interface.
   */
  public static Factory<SplashMapper> create(SplashModule module) {
    return new SplashModule_ProvideSplashModelMapperFactory(module);
  }
}
