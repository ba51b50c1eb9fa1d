/*
 * Supplies ProductionDetailDataMapper values by calling
 * ProductionDetailModule.provideProductionDetailMapper() on every get(). Unlike the repository
 * factories, which also take a Context provider, it has no Provider dependencies. A null result is
 * rejected.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.ProductionDetailDataMapper;

import dagger.internal.Factory;

/**
 * Calls ProductionDetailModule.provideProductionDetailMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ProductionDetailModule_ProvideProductionDetailMapperFactory implements Factory<ProductionDetailDataMapper> {
  /**
   * Captured once in the constructor and the sole source of mappers.
   */
  private final ProductionDetailModule module;

  public ProductionDetailModule_ProvideProductionDetailMapperFactory(ProductionDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductionDetailDataMapper get() {
    ProductionDetailDataMapper provided = module.provideProductionDetailMapper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor, returning the instance through the Factory interface.
   */
  public static Factory<ProductionDetailDataMapper> create(ProductionDetailModule module) {
    return new ProductionDetailModule_ProvideProductionDetailMapperFactory(module);
  }
}
