/*
 * Produces MyCourseRepository values: each get() fetches a Context from applicationProvider,
 * passes it to MyCourseModule.provideMyCourseRepository() and returns the result unless it is
 * null. The constructor must receive both collaborators, because get() dereferences each one
 * without further checks.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.MyCourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls MyCourseModule.provideMyCourseRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class MyCourseModule_ProvideMyCourseRepositoryFactory implements Factory<MyCourseRepository> {
  private final MyCourseModule module;
  private final Provider<Context> applicationProvider;

  public MyCourseModule_ProvideMyCourseRepositoryFactory(MyCourseModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    // Neither assert runs unless assertions are enabled, so a null argument may only show up later
    // as a NullPointerException from get().
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCourseRepository get() {
    // The provider is asked first; if it throws, the module method is never called.
    MyCourseRepository provided = module.provideMyCourseRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyCourseRepository> create(MyCourseModule module, Provider<Context> applicationProvider) {
    return new MyCourseModule_ProvideMyCourseRepositoryFactory(module, applicationProvider);
  }
}
