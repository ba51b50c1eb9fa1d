/*
 * Produces TurtorialRepository values by fetching a Context from applicationProvider and passing
 * it to TurtorialModule.provideHomeFragRepository(). Each get() repeats both steps, using the
 * module and provider set in the constructor. A null repository is turned into a
 * NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.TurtorialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls TurtorialModule.provideHomeFragRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class TurtorialModule_ProvideHomeFragRepositoryFactory implements Factory<TurtorialRepository> {
  private final TurtorialModule module;
  private final Provider<Context> applicationProvider;

  public TurtorialModule_ProvideHomeFragRepositoryFactory(TurtorialModule module, Provider<Context> applicationProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // get() fails with a NullPointerException.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TurtorialRepository get() {
    TurtorialRepository provided = module.provideHomeFragRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TurtorialRepository> create(TurtorialModule module, Provider<Context> applicationProvider) {
    // Equivalent to the constructor, but returned through the Factory interface.
    return new TurtorialModule_ProvideHomeFragRepositoryFactory(module, applicationProvider);
  }
}
