/*
 * Supplies a UserInfoRepository to the Dagger graph by asking UserInfoModule to build one from a
 * Context. Each get() pulls a fresh Context from applicationProvider and passes it straight into
 * the module method, so two calls may build two repositories unless the component scopes this
 * factory.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls UserInfoModule.provideUserInfoRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class UserInfoModule_ProvideUserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final UserInfoModule module;
  private final Provider<Context> applicationProvider;

  public UserInfoModule_ProvideUserInfoRepositoryFactory(UserInfoModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    // The assert runs only when assertions are enabled, so a null provider may get through and
    // fail on its first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoRepository get() {
    UserInfoRepository provided = module.provideUserInfoRepository(applicationProvider.get());
    // Turns a null from the module into an immediate failure at the point of injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserInfoRepository> create(UserInfoModule module, Provider<Context> applicationProvider) {
    return new UserInfoModule_ProvideUserInfoRepositoryFactory(module, applicationProvider);
  }
}
