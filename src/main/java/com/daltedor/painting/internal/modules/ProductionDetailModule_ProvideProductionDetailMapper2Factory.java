/*
 * Supplies ProductionDetailDataMapper2 values by forwarding every get() to
 * ProductionDetailModule.provideProductionDetailMapper2(). This is a separate method and type from
 * the ProductionDetailDataMapper factory beside it. A null result is rejected.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.ProductionDetailDataMapper2;

import dagger.internal.Factory;

/**
 * Calls ProductionDetailModule.provideProductionDetailMapper2() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ProductionDetailModule_ProvideProductionDetailMapper2Factory implements Factory<ProductionDetailDataMapper2> {
  private final ProductionDetailModule module;

  public ProductionDetailModule_ProvideProductionDetailMapper2Factory(ProductionDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductionDetailDataMapper2 get() {
    // Not cached here; each call asks the module again.
    ProductionDetailDataMapper2 provided = module.provideProductionDetailMapper2();
    // A null from the module becomes a NullPointerException, so get() returns only non-null
    // mappers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductionDetailDataMapper2> create(ProductionDetailModule module) {
    return new ProductionDetailModule_ProvideProductionDetailMapper2Factory(module);
  }
}
