/*
 * Adapts the module's argument-free home work mapper method to the Factory interface, reusing the
 * module instance fixed at construction for every call.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.HomeWorkFragDataMapper;

import dagger.internal.Factory;

/**
 * Calls HomeWorkFragModule.provideHomeWorkFragMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class HomeWorkFragModule_ProvideHomeWorkFragMapperFactory implements Factory<HomeWorkFragDataMapper> {
  private final HomeWorkFragModule module;

  public HomeWorkFragModule_ProvideHomeWorkFragMapperFactory(HomeWorkFragModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeWorkFragDataMapper get() {
    HomeWorkFragDataMapper provided = module.provideHomeWorkFragMapper();
    // Rejects a null result with a NullPointerException so no consumer receives a null mapper.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns a new factory typed as the interface.
   */
  public static Factory<HomeWorkFragDataMapper> create(HomeWorkFragModule module) {
    return new HomeWorkFragModule_ProvideHomeWorkFragMapperFactory(module);
  }
}
