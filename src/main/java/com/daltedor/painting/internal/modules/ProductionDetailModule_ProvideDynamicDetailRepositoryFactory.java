/*
 * Supplies DynamicDetailRepository values by fetching a Context from applicationProvider and
 * handing it to ProductionDetailModule.provideDynamicDetailRepository(). The
 * ProductionDetailModule type is also taken by the other ProductionDetailModule factories in this
 * package, each of which calls a different method on it. A null result is rejected on every get().
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.DynamicDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ProductionDetailModule.provideDynamicDetailRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ProductionDetailModule_ProvideDynamicDetailRepositoryFactory implements Factory<DynamicDetailRepository> {
  private final ProductionDetailModule module;
  private final Provider<Context> applicationProvider;

  public ProductionDetailModule_ProvideDynamicDetailRepositoryFactory(ProductionDetailModule module, Provider<Context> applicationProvider) {
    // Checked only when assertions are enabled. Without them, a null module or provider shows up
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicDetailRepository get() {
    // The Context is obtained first and passed straight through; this factory adds nothing else to
    // the call.
    DynamicDetailRepository provided = module.provideDynamicDetailRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DynamicDetailRepository> create(ProductionDetailModule module, Provider<Context> applicationProvider) {
    return new ProductionDetailModule_ProvideDynamicDetailRepositoryFactory(module, applicationProvider);
  }
}
