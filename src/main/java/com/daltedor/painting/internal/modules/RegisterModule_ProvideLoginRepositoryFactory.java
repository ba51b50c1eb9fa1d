/*
 * Produces RegisterRepository values by fetching a Context from applicationProvider and passing it
 * to RegisterModule.provideLoginRepository(). Each get() repeats both steps, using the module and
 * provider fixed in the constructor. A null result is turned into a NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls RegisterModule.provideLoginRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class RegisterModule_ProvideLoginRepositoryFactory implements Factory<RegisterRepository> {
  private final RegisterModule module;
  /**
   * Resolved lazily: the Context is requested at each get(), not when the factory is built.
   */
  private final Provider<Context> applicationProvider;

  public RegisterModule_ProvideLoginRepositoryFactory(RegisterModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterRepository get() {
    RegisterRepository provided = module.provideLoginRepository(applicationProvider.get());
    // Ensures that get() ends either with a non-null repository or with an exception.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegisterRepository> create(RegisterModule module, Provider<Context> applicationProvider) {
    return new RegisterModule_ProvideLoginRepositoryFactory(module, applicationProvider);
  }
}
