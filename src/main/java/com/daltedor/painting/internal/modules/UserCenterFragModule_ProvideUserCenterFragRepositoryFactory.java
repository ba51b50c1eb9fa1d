/*
 * Supplies a UserCenterFragRepository to the Dagger graph by asking UserCenterFragModule to build
 * one from a Context. Each get() first pulls a Context from applicationProvider and then calls the
 * module, so this class caches nothing and holds no other state.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.UserCenterFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls UserCenterFragModule.provideUserCenterFragRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class UserCenterFragModule_ProvideUserCenterFragRepositoryFactory implements Factory<UserCenterFragRepository> {
  private final UserCenterFragModule module;
  private final Provider<Context> applicationProvider;

  public UserCenterFragModule_ProvideUserCenterFragRepositoryFactory(UserCenterFragModule module, Provider<Context> applicationProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCenterFragRepository get() {
    UserCenterFragRepository provided = module.provideUserCenterFragRepository(applicationProvider.get());
    // A null from the module breaks the binding's non-null contract, so it fails here, where the
    // repository is requested, rather than later in the class that uses it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserCenterFragRepository> create(UserCenterFragModule module, Provider<Context> applicationProvider) {
    return new UserCenterFragModule_ProvideUserCenterFragRepositoryFactory(module, applicationProvider);
  }
}
