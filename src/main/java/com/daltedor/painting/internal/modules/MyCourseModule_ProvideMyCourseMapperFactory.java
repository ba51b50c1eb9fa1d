/*
 * Hands out MyCourseDataMapper values by delegating each get() to
 * MyCourseModule.provideMyCourseMapper(), and throws if that returns null.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.MyCourseDataMapper;

import dagger.internal.Factory;

/**
 * Calls MyCourseModule.provideMyCourseMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class MyCourseModule_ProvideMyCourseMapperFactory implements Factory<MyCourseDataMapper> {
  /**
   * Set once by the constructor; every get() call goes to this same module instance.
   */
  private final MyCourseModule module;

  public MyCourseModule_ProvideMyCourseMapperFactory(MyCourseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyCourseDataMapper get() {
    MyCourseDataMapper provided = module.provideMyCourseMapper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Gives the same result as calling the constructor directly, but typed as Factory so callers
   * depend only on the interface.
   */
  public static Factory<MyCourseDataMapper> create(MyCourseModule module) {
    return new MyCourseModule_ProvideMyCourseMapperFactory(module);
  }
}
