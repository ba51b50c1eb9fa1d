/*
 * Supplies LoginRepository values by taking a Context from applicationProvider and passing it to
 * LoginModule.provideRegisterRepository(). It throws if the module returns null. Both
 * collaborators are fixed at construction and used by every get() call.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls LoginModule.provideRegisterRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class LoginModule_ProvideRegisterRepositoryFactory implements Factory<LoginRepository> {
  private final LoginModule module;
  private final Provider<Context> applicationProvider;

  public LoginModule_ProvideRegisterRepositoryFactory(LoginModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    // This assert runs only when assertions are enabled. With them off, a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginRepository get() {
    // The Context is requested again on every call, before the module method runs, so the
    // repository receives whatever the provider returns at that moment.
    LoginRepository provided = module.provideRegisterRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginRepository> create(LoginModule module, Provider<Context> applicationProvider) {
    return new LoginModule_ProvideRegisterRepositoryFactory(module, applicationProvider);
  }
}
