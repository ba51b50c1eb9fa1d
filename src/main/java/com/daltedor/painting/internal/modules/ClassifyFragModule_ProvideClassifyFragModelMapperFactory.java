/*
 * Wraps the module's no-argument mapper method as a Factory the component can call. The module
 * instance is captured once at construction and reused for every get(), so every mapper comes from
 * that one module object.
 */
package com.daltedor.painting.internal.modules;

import com.daltedor.painting.mapper.ClassifyFragDataMapper;

import dagger.internal.Factory;

/**
 * Calls ClassifyFragModule.provideClassifyFragModelMapper() on every get(); any scoping is added by the component
 * around this factory.
 */
public final class ClassifyFragModule_ProvideClassifyFragModelMapperFactory implements Factory<ClassifyFragDataMapper> {
  private final ClassifyFragModule module;

  public ClassifyFragModule_ProvideClassifyFragModelMapperFactory(ClassifyFragModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassifyFragDataMapper get() {
    ClassifyFragDataMapper provided = module.provideClassifyFragModelMapper();
    // A null here fails fast with a NullPointerException rather than letting a null mapper reach
    // its consumers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ClassifyFragDataMapper> create(ClassifyFragModule module) {
    return new ClassifyFragModule_ProvideClassifyFragModelMapperFactory(module);
  }
}
