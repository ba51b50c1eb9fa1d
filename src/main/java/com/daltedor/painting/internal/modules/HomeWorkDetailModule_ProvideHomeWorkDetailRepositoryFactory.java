package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.HomeWorkDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls HomeWorkDetailModule.provideHomeWorkDetailRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class HomeWorkDetailModule_ProvideHomeWorkDetailRepositoryFactory implements Factory<HomeWorkDetailRepository> {
  private final HomeWorkDetailModule module;
  private final Provider<Context> applicationProvider;

  public HomeWorkDetailModule_ProvideHomeWorkDetailRepositoryFactory(HomeWorkDetailModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeWorkDetailRepository get() {
    HomeWorkDetailRepository provided = module.provideHomeWorkDetailRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeWorkDetailRepository> create(HomeWorkDetailModule module, Provider<Context> applicationProvider) {
    return new HomeWorkDetailModule_ProvideHomeWorkDetailRepositoryFactory(module, applicationProvider);
  }
}
