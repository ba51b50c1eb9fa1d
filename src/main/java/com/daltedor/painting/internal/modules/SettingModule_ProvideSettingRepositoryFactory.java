/*
 * Produces SettingRepository values by taking a Context from applicationProvider and giving it to
 * SettingModule.provideSettingRepository(). Every get() repeats the lookup and the call, using the
 * module and provider fixed at construction. A null repository ends the call with a
 * NullPointerException.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls SettingModule.provideSettingRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class SettingModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private final SettingModule module;
  /**
   * Supplies the Context for each call; its result is not kept here.
   */
  private final Provider<Context> applicationProvider;

  public SettingModule_ProvideSettingRepositoryFactory(SettingModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    // Enforced only with assertions enabled; without them, a null provider fails later inside
    // get().
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingRepository get() {
    SettingRepository provided = module.provideSettingRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingRepository> create(SettingModule module, Provider<Context> applicationProvider) {
    return new SettingModule_ProvideSettingRepositoryFactory(module, applicationProvider);
  }
}
