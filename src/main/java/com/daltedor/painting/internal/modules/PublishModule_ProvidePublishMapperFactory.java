/*
 * Supplies PublishDataMapper values by delegating each get() to
 * PublishModule.providePublishMapper() and refusing null.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.PublishDataMapper;

import dagger.internal.Factory;

/**
 * Calls PublishModule.providePublishMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class PublishModule_ProvidePublishMapperFactory implements Factory<PublishDataMapper> {
  /**
   * Fixed at construction; all get() calls use this one module instance.
   */
  private final PublishModule module;

  public PublishModule_ProvidePublishMapperFactory(PublishModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PublishDataMapper get() {
    PublishDataMapper provided = module.providePublishMapper();
    // Converts a null from the module into a NullPointerException, so callers never see null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PublishDataMapper> create(PublishModule module) {
    return new PublishModule_ProvidePublishMapperFactory(module);
  }
}
