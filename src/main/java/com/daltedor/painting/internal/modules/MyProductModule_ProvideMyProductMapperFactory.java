/*
 * Supplies MyProductDataMapper values by forwarding each get() to
 * MyProductModule.provideMyProductMapper(), and rejects a null result.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.MyProductDataMapper;

import dagger.internal.Factory;

/**
 * Calls MyProductModule.provideMyProductMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class MyProductModule_ProvideMyProductMapperFactory implements Factory<MyProductDataMapper> {
  private final MyProductModule module;

  public MyProductModule_ProvideMyProductMapperFactory(MyProductModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MyProductDataMapper get() {
    // No result is cached, so each call yields whatever the module returns this time, possibly a
    // new instance.
    MyProductDataMapper provided = module.provideMyProductMapper();
    // A null is refused with a NullPointerException instead of being handed to the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyProductDataMapper> create(MyProductModule module) {
    return new MyProductModule_ProvideMyProductMapperFactory(module);
  }
}
