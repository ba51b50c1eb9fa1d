/*
 * Exposes the ClassifyDetailDataMapper binding of ClassifyDetailModule through the Provider
 * interface, with no dependencies of its own.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.ClassifyDetailDataMapper;

import dagger.internal.Factory;

/**
 * Calls ClassifyDetailModule.provideClassifyDetailModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ClassifyDetailModule_ProvideClassifyDetailModelMapperFactory implements Factory<ClassifyDetailDataMapper> {
  private final ClassifyDetailModule module;

  public ClassifyDetailModule_ProvideClassifyDetailModelMapperFactory(ClassifyDetailModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassifyDetailDataMapper get() {
    ClassifyDetailDataMapper provided = module.provideClassifyDetailModelMapper();
    // A null result throws at once, so callers of get() never receive a null mapper.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes only the module because the mapper needs no other binding, unlike the repository
   * factory, which also needs a Context provider.
   */
  public static Factory<ClassifyDetailDataMapper> create(ClassifyDetailModule module) {
    return new ClassifyDetailModule_ProvideClassifyDetailModelMapperFactory(module);
  }
}
