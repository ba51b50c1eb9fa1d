/*
 * Builds SplashRepository values by obtaining a Context from applicationProvider and passing it to
 * SplashModule.provideSplashRepository() on every get(). The factory keeps only these two
 * constructor arguments. A null repository is rejected with a NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SplashModule.provideSplashRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class SplashModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final SplashModule module;
  /**
   * Read at each get(), so the Context passed to the module is whatever the provider returns at
   * that moment.
   */
  private final Provider<Context> applicationProvider;

  public SplashModule_ProvideSplashRepositoryFactory(SplashModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashRepository get() {
    // The provider is consulted before the module; if it throws, no repository is requested.
    SplashRepository provided = module.provideSplashRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SplashRepository> create(SplashModule module, Provider<Context> applicationProvider) {
    return new SplashModule_ProvideSplashRepositoryFactory(module, applicationProvider);
  }
}
