/*
 * Yields MyProductRepository values by obtaining a Context from applicationProvider and giving it
 * to MyProductModule.provideMyProductRepository() on every get(). Nothing is stored between calls
 * beyond the two constructor arguments. A null repository ends the call with a
 * NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.MyProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyProductModule.provideMyProductRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class MyProductModule_ProvideMyProductRepositoryFactory implements Factory<MyProductRepository> {
  private final MyProductModule module;
  /**
   * Supplies the Context argument; it is read on every get() and never held by this factory.
   */
  private final Provider<Context> applicationProvider;

  public MyProductModule_ProvideMyProductRepositoryFactory(MyProductModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyProductRepository get() {
    MyProductRepository provided = module.provideMyProductRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that wraps the two arguments in a new factory, returned as the Factory
   * interface.
   */
  public static Factory<MyProductRepository> create(MyProductModule module, Provider<Context> applicationProvider) {
    return new MyProductModule_ProvideMyProductRepositoryFactory(module, applicationProvider);
  }
}
