/*
 * Hands the Context from its provider to the module's fans repository method on every get(). That
 * method casts it to Application, so the bound Context decides whether this succeeds.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.FansRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls FansModule.provideFansRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class FansModule_ProvideFansRepositoryFactory implements Factory<FansRepository> {
  private final FansModule module;
  private final Provider<Context> applicationProvider;

  public FansModule_ProvideFansRepositoryFactory(FansModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FansRepository get() {
    // A fresh Context lookup happens on each call, and this factory never stores the repository it
    // returns.
    FansRepository provided = module.provideFansRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor but typed as Factory, so callers see only the interface.
   */
  public static Factory<FansRepository> create(FansModule module, Provider<Context> applicationProvider) {
    return new FansModule_ProvideFansRepositoryFactory(module, applicationProvider);
  }
}
