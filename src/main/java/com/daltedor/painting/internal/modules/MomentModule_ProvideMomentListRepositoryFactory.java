/*
 * Builds MomentListRepository values by reading a Context from applicationProvider and passing it
 * to MomentModule.provideMomentListRepository(). The module and provider are captured once in the
 * constructor and reused on every get(). A null repository is rejected with an exception.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.MomentListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MomentModule.provideMomentListRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class MomentModule_ProvideMomentListRepositoryFactory implements Factory<MomentListRepository> {
  private final MomentModule module;
  /**
   * Queried on each get() and not cached here, so the Context passed along is whatever this
   * provider returns at call time.
   */
  private final Provider<Context> applicationProvider;

  public MomentModule_ProvideMomentListRepositoryFactory(MomentModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MomentListRepository get() {
    MomentListRepository provided = module.provideMomentListRepository(applicationProvider.get());
    // Because of this check, no null repository ever leaves get().
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MomentListRepository> create(MomentModule module, Provider<Context> applicationProvider) {
    return new MomentModule_ProvideMomentListRepositoryFactory(module, applicationProvider);
  }
}
