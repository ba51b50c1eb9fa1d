/*
 * Supplies RegisterDataMapper values by calling RegisterModule.provideLoginModelMapper() on each
 * get(), and throws if the result is null.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.RegisterDataMapper;

import dagger.internal.Factory;

/**
 * Calls RegisterModule.provideLoginModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class RegisterModule_ProvideLoginModelMapperFactory implements Factory<RegisterDataMapper> {
  private final RegisterModule module;

  public RegisterModule_ProvideLoginModelMapperFactory(RegisterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterDataMapper get() {
    // The module's result is passed on unchanged apart from the null check below; nothing is
    // cached.
    RegisterDataMapper provided = module.provideLoginModelMapper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Builds a new factory around the given module and exposes it as the Factory interface.
   */
  public static Factory<RegisterDataMapper> create(RegisterModule module) {
    return new RegisterModule_ProvideLoginModelMapperFactory(module);
  }
}
