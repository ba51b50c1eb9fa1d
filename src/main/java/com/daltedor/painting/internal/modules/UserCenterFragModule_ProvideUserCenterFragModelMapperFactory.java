/*
 * Supplies UserCenterFragDataMapper values by calling
 * UserCenterFragModule.provideUserCenterFragModelMapper() on every get(), and throws if the result
 * is null. The module, passed to the constructor or to create(), is the only dependency.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.UserCenterFragDataMapper;

import dagger.internal.Factory;

/**
 * Calls UserCenterFragModule.provideUserCenterFragModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class UserCenterFragModule_ProvideUserCenterFragModelMapperFactory implements Factory<UserCenterFragDataMapper> {
  private final UserCenterFragModule module;

  public UserCenterFragModule_ProvideUserCenterFragModelMapperFactory(UserCenterFragModule module) {
    // Active only with assertions enabled. With them off, a null module is stored and get() throws
    // a NullPointerException on its first call.
    assert module != null;
    this.module = module;
  }

  @Override
  public UserCenterFragDataMapper get() {
    UserCenterFragDataMapper provided = module.provideUserCenterFragModelMapper();
    if (provided == null) {
      // Callers can rely on a non-null mapper: a null from the module ends the call here with an
      // exception.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserCenterFragDataMapper> create(UserCenterFragModule module) {
    return new UserCenterFragModule_ProvideUserCenterFragModelMapperFactory(module);
  }
}
