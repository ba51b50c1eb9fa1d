/*
 * Produces the classify repository from the Context supplied by applicationProvider. The Context
 * is fetched from its provider on each get() and handed straight to the module method, which
 * decides what repository to build.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.ClassifyFragRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ClassifyFragModule.provideClassifyFragRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ClassifyFragModule_ProvideClassifyFragRepositoryFactory implements Factory<ClassifyFragRepository> {
  private final ClassifyFragModule module;
  private final Provider<Context> applicationProvider;

  public ClassifyFragModule_ProvideClassifyFragRepositoryFactory(ClassifyFragModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassifyFragRepository get() {
    // A failure inside the module method propagates unchanged; only a null result is turned into
    // the NullPointerException below.
    ClassifyFragRepository provided = module.provideClassifyFragRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the factory typed as Factory, so callers depend only on the interface.
   */
  public static Factory<ClassifyFragRepository> create(ClassifyFragModule module, Provider<Context> applicationProvider) {
    return new ClassifyFragModule_ProvideClassifyFragRepositoryFactory(module, applicationProvider);
  }
}
