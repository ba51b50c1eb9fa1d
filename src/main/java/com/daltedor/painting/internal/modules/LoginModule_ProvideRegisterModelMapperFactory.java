/*
 * Supplies LoginDataMapper values by forwarding each get() to the LoginModule passed in at
 * construction, and rejects a null result.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.LoginDataMapper;

import dagger.internal.Factory;

/**
 * Calls LoginModule.provideRegisterModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class LoginModule_ProvideRegisterModelMapperFactory implements Factory<LoginDataMapper> {
  /**
   * Set once by the constructor, so every get() call goes to this same module instance.
   */
  private final LoginModule module;

  public LoginModule_ProvideRegisterModelMapperFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginDataMapper get() {
    LoginDataMapper provided = module.provideRegisterModelMapper();
    // A null from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginDataMapper> create(LoginModule module) {
    return new LoginModule_ProvideRegisterModelMapperFactory(module);
  }
}
