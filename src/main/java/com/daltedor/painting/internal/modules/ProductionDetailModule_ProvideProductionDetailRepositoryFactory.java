/*
 * Builds ProductionDetailRepository values by asking applicationProvider for a Context and passing
 * it to ProductionDetailModule.provideProductionDetailRepository(). The factory holds only the
 * module and the provider, both set in the constructor, so every get() repeats the full lookup and
 * call. A repository that comes back null causes a NullPointerException instead of being returned.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.ProductionDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductionDetailModule.provideProductionDetailRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ProductionDetailModule_ProvideProductionDetailRepositoryFactory implements Factory<ProductionDetailRepository> {
  private final ProductionDetailModule module;
  private final Provider<Context> applicationProvider;

  public ProductionDetailModule_ProvideProductionDetailRepositoryFactory(ProductionDetailModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    // Like the module assert above, this runs only with assertions enabled; otherwise a null
    // provider fails later in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProductionDetailRepository get() {
    // If applicationProvider.get() throws, the module method is never reached.
    ProductionDetailRepository provided = module.provideProductionDetailRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductionDetailRepository> create(ProductionDetailModule module, Provider<Context> applicationProvider) {
    return new ProductionDetailModule_ProvideProductionDetailRepositoryFactory(module, applicationProvider);
  }
}
