/*
 * Obtains the Context from its provider and gives it to the module's follow repository method,
 * which casts it to Application and wraps it in a new repository.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.FollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls FollowModule.provideFollowRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class FollowModule_ProvideFollowRepositoryFactory implements Factory<FollowRepository> {
  private final FollowModule module;
  private final Provider<Context> applicationProvider;

  public FollowModule_ProvideFollowRepositoryFactory(FollowModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowRepository get() {
    // Each call fetches the Context again and yields whatever the module returns; no result is
    // cached here.
    FollowRepository provided = module.provideFollowRepository(applicationProvider.get());
    // Null fails at once with the message below.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FollowRepository> create(FollowModule module, Provider<Context> applicationProvider) {
    return new FollowModule_ProvideFollowRepositoryFactory(module, applicationProvider);
  }
}
