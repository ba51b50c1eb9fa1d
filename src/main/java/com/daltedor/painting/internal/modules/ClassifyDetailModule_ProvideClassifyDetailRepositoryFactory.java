/*
 * Builds a ClassifyDetailRepository from ClassifyDetailModule and fetches the Context it needs
 * from another provider at the moment of each request.
 */
package com.daltedor.painting.internal.modules;

import android.content.Context;

import com.daltedor.painting.appdomain.repository.ClassifyDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Calls ClassifyDetailModule.provideClassifyDetailRepository() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ClassifyDetailModule_ProvideClassifyDetailRepositoryFactory implements Factory<ClassifyDetailRepository> {
  private final ClassifyDetailModule module;
  /**
   * Queried once per get(), so an unscoped Context provider is asked again on every repository
   * request.
   */
  private final Provider<Context> applicationProvider;

  public ClassifyDetailModule_ProvideClassifyDetailRepositoryFactory(ClassifyDetailModule module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    // Both asserts run only when assertions are enabled; otherwise null arguments surface at the
    // first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClassifyDetailRepository get() {
    // The Context is fetched first; if that provider throws, for example on a null from the parent
    // component, the module method is never reached.
    ClassifyDetailRepository provided = module.provideClassifyDetailRepository(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClassifyDetailRepository> create(ClassifyDetailModule module, Provider<Context> applicationProvider) {
    return new ClassifyDetailModule_ProvideClassifyDetailRepositoryFactory(module, applicationProvider);
  }
}
