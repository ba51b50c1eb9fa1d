/*
 * Supplies SettingDataMapper values by calling SettingModule.provideSettingModelMapper() on each
 * get(), and throws when it returns null.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.SettingDataMapper;

import dagger.internal.Factory;

/**
 * Calls SettingModule.provideSettingModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class SettingModule_ProvideSettingModelMapperFactory implements Factory<SettingDataMapper> {
  /**
   * Set once in the constructor and used by every get().
   */
  private final SettingModule module;

  public SettingModule_ProvideSettingModelMapperFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingDataMapper get() {
    SettingDataMapper provided = module.provideSettingModelMapper();
    // A null from the module is reported as a NullPointerException instead of reaching the caller,
    // so the return value is always non-null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingDataMapper> create(SettingModule module) {
    return new SettingModule_ProvideSettingModelMapperFactory(module);
  }
}
