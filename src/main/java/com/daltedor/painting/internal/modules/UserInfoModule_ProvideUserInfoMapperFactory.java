/*
 * Supplies UserInfoDataMapper instances to the Dagger graph by calling
 * UserInfoModule.provideUserInfoMapper(), which needs no arguments, on each get().
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.UserInfoDataMapper;

import dagger.internal.Factory;

/**
 * Calls UserInfoModule.provideUserInfoMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class UserInfoModule_ProvideUserInfoMapperFactory implements Factory<UserInfoDataMapper> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideUserInfoMapperFactory(UserInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserInfoDataMapper get() {
    UserInfoDataMapper provided = module.provideUserInfoMapper();
    // A module that returns null fails here with a NullPointerException, so the class receiving
    // the mapper never sees a null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserInfoDataMapper> create(UserInfoModule module) {
    return new UserInfoModule_ProvideUserInfoMapperFactory(module);
  }
}
