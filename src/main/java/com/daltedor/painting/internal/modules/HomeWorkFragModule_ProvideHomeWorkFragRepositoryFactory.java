/*
 * Builds the home work repository by fetching the Context from its provider and passing it to the
 * module method on every get(). The factory keeps only the module and the provider, so each call
 * can yield a different repository unless a scoped wrapper caches it.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.HomeWorkFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls HomeWorkFragModule.provideHomeWorkFragRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class HomeWorkFragModule_ProvideHomeWorkFragRepositoryFactory implements Factory<HomeWorkFragRepository> {
  private final HomeWorkFragModule module;
  private final Provider<Context> applicationProvider;

  public HomeWorkFragModule_ProvideHomeWorkFragRepositoryFactory(HomeWorkFragModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeWorkFragRepository get() {
    // Any exception from the provider or the module method propagates to the caller; only a null
    // return is converted below.
    HomeWorkFragRepository provided = module.provideHomeWorkFragRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeWorkFragRepository> create(HomeWorkFragModule module, Provider<Context> applicationProvider) {
    return new HomeWorkFragModule_ProvideHomeWorkFragRepositoryFactory(module, applicationProvider);
  }
}
